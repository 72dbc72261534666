/*
 * Writes the result label text on the BMI result screen whenever an observed state string changes,
 * joining the label fixed at construction with the new state as "label | state".
 */
package app.bmi.result;

import app.ui.binding.BmiResultBase;
import app.ui.base.BaseFragment;

import androidx.lifecycle.Observer;

public final class BmiLabelObserver implements Observer {
    public final BmiResultFragment fragment;
    public final String label;

    @Override
    public final void onChanged(Object o) {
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
