package app.bmi.result;

import com.solvatra.healthrate.health.App;

import e.s.w;

/**
 * Each received label registers a new BmiLabelObserver with bmiLabelState, and that observer
 * carries the label.
 */
public final class BmiResultSubscriber implements w {
    public final BmiResultFragment fragment;

    @Override
    public final void a(Object o) {
        BmiResultFragment fragment = this.fragment;
        String label = (String) o;
        App.getInstance().bmiLabelState.d(fragment, new BmiLabelObserver(fragment, label));
    }

    public BmiResultSubscriber(BmiResultFragment fragment) {
        this.fragment = fragment;
    }
}
