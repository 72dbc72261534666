/*
 * Runnable that redraws the blood pressure level from the two pickers currently held in the
 * activity's binding. It reads the systolic and diastolic pickers fresh each time it runs.
 */
package app.ui.editbp.listeners;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureRefreshTask implements Runnable {

    public final EditBloodPressureActivity activity;

    public BloodPressureRefreshTask(EditBloodPressureActivity editBloodPressureActivity) {
        activity = editBloodPressureActivity;
    }

    @Override
    public final void run() {
        EditBloodPressureActivity this$0 = activity;
        // Throws if the activity reference is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Each picker is fetched from the binding and null-checked before use, so a missing view
        // throws here rather than inside showBloodLevel.
        NumberPickerView target = this$0.getBinding().pickerSystolic;
        Intrinsics.checkNotNullExpressionValue(target, "mDataBinding." + ("pickerSystolic"));
        NumberPickerView numberPickerView = this$0.getBinding().pickerDiastolic;
        Intrinsics.checkNotNullExpressionValue(numberPickerView, "mDataBinding." + ("pickerDiastolic"));
        // The systolic picker is passed first and the diastolic picker second.
        this$0.showBloodLevel(target, numberPickerView);

    }
}
