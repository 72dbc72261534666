/*
 * When an observed label string arrives, drops every observer this fragment holds on the app's
 * label state and adds a BmiLabelObserver carrying that label, so state updates are shown with the
 * newest label.
 */
package app.bmi.result;

import com.solvatra.healthrate.health.App;

import androidx.lifecycle.Observer;

public final class BmiResultSubscriber implements Observer {
    public final BmiResultFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BmiResultFragment fragment = this.fragment;
        String label = (String) o;
        App.getInstance().getLabelState().removeObservers(fragment);
        App.getInstance().getLabelState().observe(fragment, new BmiLabelObserver(fragment, label));
    }

    public BmiResultSubscriber(BmiResultFragment fragment) {
        this.fragment = fragment;
    }
}
