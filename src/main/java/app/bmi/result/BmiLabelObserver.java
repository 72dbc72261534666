package app.bmi.result;

import app.ui.binding.BmiResultBase;
import app.ui.base.BaseFragment;

import e.s.w;

/**
 * Joins the stored label with each received state. For example, label "A" and state "B" show as "A
 * | B".
 */
public final class BmiLabelObserver implements w {
    public final BmiResultFragment fragment;
    public final String label;

    @Override
    public final void a(Object o) {
        BaseFragment fragment = this.fragment;
        String label = this.label;
        String state = (String) o;
        ((BmiResultBase) fragment.getBinding()).tvBmiLabel.setText(label + " | " + state);
    }

    public BmiLabelObserver(BmiResultFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }
}
