/*
 * Date-set callback for the blood pressure edit screen that writes the chosen date into tvDate.
 * Which of four TextHelper calls runs depends on whether the day and month are below 10. These
 * conditions are mutually exclusive on integers, so each date matches exactly one branch.
 */
package app.ui.editbp.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.TextHelper;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditBloodPressureDateListener implements DatePickerDialog.OnDateSetListener {

    public final EditBloodPressureActivity activity;

    public EditBloodPressureDateListener(EditBloodPressureActivity editBloodPressureActivity) {
        activity = editBloodPressureActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        EditBloodPressureActivity this$0 = activity;
        // Throws if the captured activity is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This shifts the zero-based month from the DatePicker; for example, monthOfYear 5 gives
        // June, month 6.
        int month = monthOfYear + 1;
        // Shows the date as dd/MM/yyyy, zero-padding single-digit day and month.
        if (month > 9 && dayOfMonth > 9) {
            this$0.getBinding().tvDate.setText(TextHelper.concatMixedNumbers(dayOfMonth, '/', month, '/', year));

        } else if (month > 9 && dayOfMonth < 10) {
            // Single-digit day in month 10 to 12, for example 4/12: the '0' pads the day. The next
            // branch covers the opposite case, for example 25/7, padding the month with "/0".
            TextView textView = this$0.getBinding().tvDate;
            StringBuilder stringBuilder = TextHelper.newBuilderMixedFive('0',dayOfMonth,'/',month,'/');
            TextHelper.appendIntAndSetText(stringBuilder, year, textView);

        } else if (month < 10 && dayOfMonth > 9) {
            this$0.getBinding().tvDate.setText(TextHelper.concatMixedFive(dayOfMonth, "/0", month, '/', year));

        } else {
            // Both single-digit, for example 2/9: both the day and the month are padded.
            TextView textView = this$0.getBinding().tvDate;
            StringBuilder stringBuilder = TextHelper.newBuilderMixedFiveStr('0',dayOfMonth,"/0",month,'/');
            TextHelper.appendIntAndSetText(stringBuilder, year, textView);

        }
    }
}
