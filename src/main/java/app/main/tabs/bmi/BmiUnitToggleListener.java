/*
 * On each click, switches the BMI tab between pager pages 0 and 1. The fragment's isInputMode flag
 * picks the target page and the calculate button's text, and the flag is flipped afterwards.
 */
package app.main.tabs.bmi;

import android.view.View;

import app.ui.binding.CalculatePagerBaseBinding;

import com.solvatra.healthrate.health.R;
import com.solvatra.healthrate.health.ui.main.tabs.bmi.BMIBloodFragment;

public final class BmiUnitToggleListener implements View.OnClickListener {
    public final BMIBloodFragment fragment;

    @Override
    public final void onClick(View view) {
        BMIBloodFragment fragment = this.fragment;
        // In input mode the click moves to page 1 and labels the button recalculate; otherwise it
        // goes back to page 0 and labels it calculate.
        if (fragment.isInputMode) {
            ((CalculatePagerBaseBinding) fragment.getBinding()).calculateButton.setText(fragment.getString(R.string.recalculate));
            ((CalculatePagerBaseBinding) fragment.getBinding()).viewPager.setCurrentItem(1);
        } else {
            ((CalculatePagerBaseBinding) fragment.getBinding()).viewPager.setCurrentItem(0);
            ((CalculatePagerBaseBinding) fragment.getBinding()).calculateButton.setText(fragment.getString(R.string.calculate));
        }
        // XOR with true flips the flag after the switch, so the next click goes the other way.
        fragment.isInputMode ^= true;
    }

    public BmiUnitToggleListener(BMIBloodFragment fragment) {
        this.fragment = fragment;
    }
}
