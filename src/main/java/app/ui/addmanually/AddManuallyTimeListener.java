/*
 * Time-set callback that writes the chosen hour and minute into the timeText view of the
 * activity's binding. It uses one of four TextHelper calls depending on which of the two values is
 * below 10.
 */
package app.ui.addmanually;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui.binding.HeartPercentBindingBase;
import app.util.TextHelper;

import com.solvatra.healthrate.health.ui.add_manually.AddManuallyBloodActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddManuallyTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final AddManuallyBloodActivity activity;

    public AddManuallyTimeListener(AddManuallyBloodActivity bloodActivity) {
        activity = bloodActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        AddManuallyBloodActivity this$0 = activity;
        // Throws if the captured activity is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Shows the time as HH:mm, zero-padding single-digit hour and minute.
        if (hour < 10 && minute > 9) {

            // Single-digit hour with a two-digit minute, for example 6:30, so only the hour is
            // padded.
            TextHelper.setTextConcatMixed('0',hour,':',minute,((HeartPercentBindingBase) this$0.getBinding()).timeText);

        } else if (hour > 9 && minute < 10) {

            // Two-digit hour with a single-digit minute, for example 12:07, so ":0" pads the
            // minute.
            TextHelper.setTextIntStr(hour,":0",minute,this$0.getBinding().timeText);

        } else if (hour < 10 && minute < 10) {

            // Both single-digit, for example 0:00, so both are padded.
            TextHelper.setTextMixedStr('0',hour,":0",minute,this$0.getBinding().timeText);

        } else {

            // Both two-digit, for example 10:15, so no padding is added.
            TextHelper.setTextIntChar(hour,':',minute,this$0.getBinding().timeText);

        }
    }
}
