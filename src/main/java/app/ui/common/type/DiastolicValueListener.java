/*
 * On each diastolic picker change, schedules a reclassification 30 ms later instead of running it
 * at once.
 */
package app.ui.common.type;

import android.os.Handler;

import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

public final class DiastolicValueListener implements NumberPickerView.OnValueChangeListener {
    public final NewRecordBloodPressureActivity activity;

    public DiastolicValueListener(NewRecordBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
        NewRecordBloodPressureActivity newRecordBloodPressureActivity = this.activity;
        // new Handler() binds to the calling thread's looper; each change posts its own runnable
        // and none is cancelled, so fast scrolling queues several.
        new Handler().postDelayed(new DiastolicPickerRunnable(newRecordBloodPressureActivity, picker), 30);
    }
}
