package app.ui.editbp.listeners;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;
import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred task posted by the diastolic change listener that refreshes the blood pressure level
 * from the changed picker and the binding's diastolic picker.
 */
public final class DiastolicPickerTask implements Runnable {

    public final EditBloodPressureActivity activity;
    public final NumberPickerView picker;

    public DiastolicPickerTask(EditBloodPressureActivity editBloodPressureActivity, NumberPickerView numberPickerView) {
        activity = editBloodPressureActivity;
        picker = numberPickerView;
    }

    @Override
    public final void run() {
        EditBloodPressureActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The picker stored at construction is null-checked here, when the task runs, not when the
        // listener posts it.
        Intrinsics.checkNotNullExpressionValue(picker, "picker");
        NumberPickerView numberPickerView = this$0.getBinding().pickerDiastolic;
        Intrinsics.checkNotNullExpressionValue(numberPickerView, "mDataBinding." + "pickerDiastolic");
        // The stored picker is passed as the first argument and the binding's diastolic picker as
        // the second.
        this$0.showBloodLevel(picker, numberPickerView);
    }
}
