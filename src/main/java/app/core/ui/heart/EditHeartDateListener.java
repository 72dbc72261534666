/*
 * Date-set callback that writes the day, month and year chosen in a dialog into the valueText view
 * of the activity's binding. It picks one of four TextHelper calls by whether the day and the
 * month are each below 10. Because both are integers, "> 9" and "< 10" are exact opposites, so the
 * four branches cover every date and only single-digit parts get a leading zero.
 */
package app.core.ui.heart;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.binding.SeekBarBaseBinding;
import app.util.TextHelper;

import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditHeartDateListener implements DatePickerDialog.OnDateSetListener {

    public final EditHeartActivity activity;

    public EditHeartDateListener(EditHeartActivity editHeartActivity) {
        activity = editHeartActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        EditHeartActivity this$0 = activity;
        // Throws if the activity reference is null, before any view is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // DatePicker reports months as 0 to 11, so this shifts them to 1 to 12; for example,
        // monthOfYear 0 becomes month 1.
        int month = monthOfYear + 1;
        // Shows the date as dd/MM/yyyy, zero-padding single-digit day and month.
        if (month > 9 && dayOfMonth > 9) {
            ((SeekBarBaseBinding) this$0.getBinding()).valueText.setText(TextHelper.concatMixedNumbers(dayOfMonth, '/', month, '/', year));

        } else if (month > 9 && dayOfMonth < 10) {
            // This branch covers days 1 to 9 in months 10 to 12, for example day 5, month 11,
            // where only the day gets the '0'. The next branch handles the mirror case, for
            // example day 15, month 3, where "/0" pads the month instead.
            TextView textView = ((SeekBarBaseBinding) this$0.getBinding()).valueText;
            StringBuilder stringBuilder = TextHelper.newBuilderMixedFive('0',dayOfMonth,'/',month,'/');
            TextHelper.appendIntAndSetText(stringBuilder, year, textView);

        } else if (month < 10 && dayOfMonth > 9) {
            ((SeekBarBaseBinding) this$0.getBinding()).valueText.setText(TextHelper.concatMixedFive(dayOfMonth, "/0", month, '/', year));

        } else {
            // Both parts are single-digit here, for example day 3, month 4, so a '0' goes before
            // the day and "/0" before the month.
            TextView textView = ((SeekBarBaseBinding) this$0.getBinding()).valueText;
            StringBuilder stringBuilder = TextHelper.newBuilderMixedFiveStr('0',dayOfMonth,"/0",month,'/');
            TextHelper.appendIntAndSetText(stringBuilder, year, textView);
        }
    }
}
