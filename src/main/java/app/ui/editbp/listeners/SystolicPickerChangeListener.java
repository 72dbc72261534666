/*
 * Value-change listener for the systolic picker that defers the level refresh to a
 * SystolicPickerTask. The Handler is built with no Looper argument, so it posts on the looper of
 * the thread delivering the change.
 */
package app.ui.editbp.listeners;

import android.os.Handler;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import kotlin.jvm.internal.Intrinsics;

public final class SystolicPickerChangeListener implements NumberPickerView.OnValueChangeListener {

    public final EditBloodPressureActivity activity;

    public SystolicPickerChangeListener(EditBloodPressureActivity editBloodPressureActivity) {
        activity = editBloodPressureActivity;
    }

    /**
     * oldVal and newVal are unused; the task reads the pickers 30 ms later. Every change queues a
     * separate task, and earlier tasks are not cancelled.
     */
    @Override
    public final void onValueChanged(NumberPickerView numberPickerView, int oldVal, int newVal) {
        EditBloodPressureActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Refreshes the level shortly after the picker value changes.
        new Handler().postDelayed(new SystolicPickerTask(
                this$0, numberPickerView), 30L);
    }
}
