package app.ui.common.type;

import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import app.ui.binding.SettingsBaseBinding;

/**
 * Reclassifies with pickerSystolic first and the changed picker second, the reverse of
 * DiastolicPickerRunnable's order.
 */
public final class SystolicPickerRunnable implements Runnable {
    public final NewRecordBloodPressureActivity activity;
    public final NumberPickerView picker;

    public SystolicPickerRunnable(NewRecordBloodPressureActivity activity, NumberPickerView picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void run() {
        NewRecordBloodPressureActivity newRecordBloodPressureActivity = this.activity;
        NumberPickerView numberPickerView = this.picker;
        // pickerSystolic is read at run time, after the 30 ms delay.
        NumberPickerView numberPickerView2 = ((SettingsBaseBinding) newRecordBloodPressureActivity.getBinding()).pickerSystolic;
        newRecordBloodPressureActivity.classifyBloodPressure(numberPickerView2, numberPickerView);
    }
}
