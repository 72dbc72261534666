/*
 * Deferred task posted by the systolic change listener that refreshes the blood pressure level
 * from the binding's systolic picker and the changed picker it was given.
 */
package app.ui.editbp.listeners;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import kotlin.jvm.internal.Intrinsics;

public final class SystolicPickerTask implements Runnable {

    public final EditBloodPressureActivity activity;
    public final NumberPickerView picker;

    public SystolicPickerTask(EditBloodPressureActivity editBloodPressureActivity, NumberPickerView numberPickerView) {
        activity = editBloodPressureActivity;
        picker = numberPickerView;
    }

    @Override
    public final void run() {
        EditBloodPressureActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The binding's systolic picker is read when the task runs, not when it was posted.
        NumberPickerView numberPickerView = this$0.getBinding().pickerSystolic;
        Intrinsics.checkNotNullExpressionValue(numberPickerView, "mDataBinding." + "pickerSystolic");
        // The stored picker is null-checked only now, at run time.
        Intrinsics.checkNotNullExpressionValue(picker, "picker");
        // The binding's systolic picker is passed first and the stored picker second.
        this$0.showBloodLevel(numberPickerView, picker);
    }
}
