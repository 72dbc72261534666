/*
 * Time-set callback for the blood pressure edit screen that writes the chosen hour and minute into
 * the binding's tvTime view. It picks one of four TextHelper calls by whether each value is below
 * 10.
 */
package app.ui.editbp.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.TextHelper;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the time picked in the dialog into tvTime as HH:mm.
 */
public final class EditBloodPressureTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final EditBloodPressureActivity activity;

    public EditBloodPressureTimeListener(EditBloodPressureActivity editBloodPressureActivity) {
        activity = editBloodPressureActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        EditBloodPressureActivity this$0 = activity;
        // Throws if the captured activity is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Shows the time as HH:mm, zero-padding single-digit hour and minute.
        if (hour < 10 && minute > 9) {
            // For example 9:50: only the hour gets the '0'.
            TextHelper.setTextConcatMixed('0',hour,':',minute,this$0.getBinding().tvTime);

        } else if (hour > 9 && minute < 10) {
            // For example 11:02: ":0" pads the minute.
            TextHelper.setTextIntStr(hour,":0",minute,this$0.getBinding().tvTime);

        } else if (hour < 10 && minute < 10) {
            // For example 5:09: both values are padded.
            TextHelper.setTextMixedStr('0',hour,":0",minute,this$0.getBinding().tvTime);

        } else {
            // For example 18:40: neither value needs padding.
            TextHelper.setTextIntChar(hour,':',minute,this$0.getBinding().tvTime);

        }
    }
}
