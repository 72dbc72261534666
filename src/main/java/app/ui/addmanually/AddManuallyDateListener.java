/*
 * Date-set callback for the manual-entry screen that writes the chosen date into the dateText view
 * of the activity's binding. One of four TextHelper calls is chosen by whether the day and the
 * month are single-digit. The conditions are complementary on integers, so every date takes
 * exactly one branch.
 */
package app.ui.addmanually;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.binding.HeartPercentBindingBase;
import app.util.TextHelper;

import com.solvatra.healthrate.health.ui.add_manually.AddManuallyBloodActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddManuallyDateListener implements DatePickerDialog.OnDateSetListener {

    public final AddManuallyBloodActivity activity;

    public AddManuallyDateListener(AddManuallyBloodActivity bloodActivity) {
        activity = bloodActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth2) {
        AddManuallyBloodActivity this$0 = activity;
        // Throws if the captured activity is null, before the binding is read.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This converts the DatePicker's zero-based month to a calendar month; for example,
        // December arrives as 11 and becomes 12.
        int month = monthOfYear + 1;
        // Shows the date as dd/MM/yyyy, zero-padding single-digit day and month.
        if (month > 9 && dayOfMonth2 > 9) {
            ((HeartPercentBindingBase) this$0.getBinding()).dateText.setText(TextHelper.concatMixedNumbers(dayOfMonth2, '/', month, '/', year));
        } else if (month > 9 && dayOfMonth2 < 10) {
            // Day 1 to 9 with month 10 to 12, for example 9/10, so the '0' pads only the day. The
            // branch below pads only the month, for example 20/2, using "/0".
            TextView textView = ((HeartPercentBindingBase) this$0.getBinding()).dateText;
            StringBuilder stringBuilder = TextHelper.newBuilderMixedFive('0',dayOfMonth2,'/',month,'/');
            TextHelper.appendIntAndSetText(stringBuilder, year, textView);
        } else if (month < 10 && dayOfMonth2 > 9) {
            ((HeartPercentBindingBase) this$0.getBinding()).dateText.setText(TextHelper.concatMixedFive(dayOfMonth2, "/0", month, '/', year));
        } else {
            // Day and month both below 10, for example 1/1, so both get padded.
            TextView textView = ((HeartPercentBindingBase) this$0.getBinding()).dateText;
            StringBuilder stringBuilder = TextHelper.newBuilderMixedFiveStr('0',dayOfMonth2,"/0",month,'/');
            TextHelper.appendIntAndSetText(stringBuilder, year, textView);
        }
    }
}
