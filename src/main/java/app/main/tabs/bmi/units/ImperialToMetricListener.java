/*
 * On a click, switches the weight field from pounds to kilograms: it converts the entered number
 * and restyles the unit views. If the fragment's isInvalidWeight check rejects the text, a short
 * toast (duration 0, Toast.LENGTH_SHORT) is shown and nothing else changes. The isMetricWeight
 * flag, shared with MetricToImperialListener, makes a click while already metric do nothing.
 */
package app.main.tabs.bmi.units;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.WeightHeightBaseBinding;

import com.solvatra.healthrate.health.R;

public final class ImperialToMetricListener implements View.OnClickListener {
    public final BmiCalculatorFragment fragment;

    @Override
    public final void onClick(View view) {
        BmiCalculatorFragment fragment = this.fragment;
        if (fragment.isInvalidWeight(((WeightHeightBaseBinding) fragment.getBinding()).edtWeight.getText().toString())) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.not_invalid), 0).show();
        } else if (!fragment.isMetricWeight) {
            if (view != null) {
                // The clicked view gets the selected border, while the pound view's background is
                // cleared below, so only one unit looks selected.
                view.setBackgroundResource(R.drawable.border_text_select);
            }
            ((WeightHeightBaseBinding) fragment.getBinding()).tvUnitKg.setTextColor(fragment.getResources().getColor(R.color.color_323232));
            ((WeightHeightBaseBinding) fragment.getBinding()).tvUnitLb.setTextColor(fragment.getResources().getColor(R.color.color_424242_50));
            ((WeightHeightBaseBinding) fragment.getBinding()).tvUnitLb.setBackground(null);
            // Pounds to kilograms
            ((WeightHeightBaseBinding) fragment.getBinding()).edtWeight.setText(String.valueOf(Double.parseDouble(((WeightHeightBaseBinding) fragment.getBinding()).edtWeight.getText().toString()) / 2.2));
            // The flag is set only after the conversion, so a second click finds metric and cannot
            // divide again. For example, 154 becomes roughly 70, written with full double
            // precision by String.valueOf.
            fragment.isMetricWeight = true;
        }
    }

    public ImperialToMetricListener(BmiCalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
