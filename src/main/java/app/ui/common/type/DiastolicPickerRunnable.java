package app.ui.common.type;

import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import app.ui.binding.SettingsBaseBinding;

/**
 * Reclassifies using the changed picker as the first argument and pickerDiastolic as the second.
 * SystolicPickerRunnable uses the reverse order.
 */
public final class DiastolicPickerRunnable implements Runnable {
    public final NewRecordBloodPressureActivity activity;
    public final NumberPickerView picker;

    public DiastolicPickerRunnable(NewRecordBloodPressureActivity activity, NumberPickerView picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void run() {
        NewRecordBloodPressureActivity newRecordBloodPressureActivity = this.activity;
        NumberPickerView numberPickerView = this.picker;
        // pickerDiastolic is read when this runs, after the 30 ms delay, so it reflects its value at
        // that point.
        NumberPickerView numberPickerView2 = ((SettingsBaseBinding) newRecordBloodPressureActivity.getBinding()).pickerDiastolic;
        newRecordBloodPressureActivity.classifyBloodPressure(numberPickerView, numberPickerView2);
    }
}
