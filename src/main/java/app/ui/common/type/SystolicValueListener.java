/*
 * On each systolic picker change, schedules a reclassification 30 ms later through
 * SystolicPickerRunnable.
 */
package app.ui.common.type;

import android.os.Handler;

import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

public final class SystolicValueListener implements NumberPickerView.OnValueChangeListener {
    public final NewRecordBloodPressureActivity activity;

    public SystolicValueListener(NewRecordBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
        NewRecordBloodPressureActivity newRecordBloodPressureActivity = this.activity;
        // The handler uses the calling thread's looper; every change posts a separate delayed run,
        // and earlier ones are not removed.
        new Handler().postDelayed(new SystolicPickerRunnable(newRecordBloodPressureActivity, picker), 30);
    }
}
