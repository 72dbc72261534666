/*
 * Turns the hour and minute a TimePickerDialog reports into text in the sheet's time view, picking
 * one of four branches by which part needs a leading zero.
 */
package app.ui.bottomsheet;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import app.util.TextHelper;

/**
 * Writes the time picked in the dialog into the timeText field of the measure success sheet as
 * HH:mm.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final MeasureSuccessSheet sheet;

    public TimeSetListener(MeasureSuccessSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        TextView textView = sheet.getBinding().timeText;
        // Shows the time as HH:mm, zero-padding single-digit hour and minute.
        if (hour < 10 && minute > 9) {
            TextHelper.setTextConcatMixed('0', hour, ':', minute, textView);
        } else if (hour > 9 && minute < 10) {
            TextHelper.setTextIntStr(hour, ":0", minute, textView);
        } else if (hour < 10 && minute < 10) {
            // Hour 9 and minute 5 land here and show 09:05.
            TextHelper.setTextMixedStr('0', hour, ":0", minute, textView);
        } else {
            // Both parts are at least 10 here, so 14 and 30 need no padding and show 14:30.
            TextHelper.setTextIntChar(hour, ':', minute, textView);
        }
    }
}
