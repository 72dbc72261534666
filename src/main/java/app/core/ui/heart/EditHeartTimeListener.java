/*
 * Time-set callback that formats the dialog's hour and minute into the tvTime view of the
 * activity's binding. It picks one of four TextHelper calls by whether each value is below 10, and
 * the four conditions together cover every hour and minute pair.
 */
package app.core.ui.heart;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui.binding.SeekBarBaseBinding;
import app.util.TextHelper;

import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the time picked in the dialog into tvTime as HH:mm.
 */
public final class EditHeartTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final EditHeartActivity activity;

    public EditHeartTimeListener(EditHeartActivity editHeartActivity) {
        activity = editHeartActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        EditHeartActivity this$0 = activity;
        // Throws if the activity reference is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Shows the time as HH:mm, zero-padding single-digit hour and minute.
        if (hour < 10 && minute > 9) {

            // Hour 0 to 9 with minute 10 to 59, for example 7:45, where the '0' goes before the
            // hour only.
            TextHelper.setTextConcatMixed('0',hour,':',minute,((SeekBarBaseBinding) this$0.getBinding()).tvTime);

        } else if (hour > 9 && minute < 10) {

            // For example 14:05, where ":0" supplies the minute's leading zero.
            TextHelper.setTextIntStr(hour,":0",minute,((SeekBarBaseBinding) this$0.getBinding()).tvTime);

        } else if (hour < 10 && minute < 10) {

            // For example 8:03, where both the '0' and ":0" are needed.
            TextHelper.setTextMixedStr('0',hour,":0",minute,((SeekBarBaseBinding) this$0.getBinding()).tvTime);

        } else {

            // Both values are 10 or more, for example 23:59, so no padding is added.
            TextHelper.setTextIntChar(hour,':',minute,((SeekBarBaseBinding) this$0.getBinding()).tvTime);

        }
    }
}
