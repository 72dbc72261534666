/*
 * Turns the date a DatePickerDialog reports into text in the sheet's date view, choosing one of
 * four branches by whether day and month need a leading zero.
 */
package app.ui.bottomsheet;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.TextHelper;

/**
 * Writes the date picked in the dialog into the dateText field of the measure success sheet.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final MeasureSuccessSheet sheet;

    public DateSetListener(MeasureSuccessSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months run 0 to 11, so one is added.
        int month = monthOfYear + 1;
        // The view is looked up on every call, so it is the sheet's binding at the moment of
        // picking.
        TextView textView = sheet.getBinding().dateText;
        // Shows the date as dd/MM/yyyy, zero-padding single-digit day and month.
        if (month > 9 && dayOfMonth > 9) {
            textView.setText(TextHelper.concatMixedNumbers(dayOfMonth, '/', month, '/', year));
        } else if (month > 9 && dayOfMonth < 10) {
            // Day 7 with month index 11 gives month 12, so this branch builds 07/12/ and then
            // appends the year.
            TextHelper.appendIntAndSetText(TextHelper.newBuilderMixedFive('0', dayOfMonth, '/', month, '/'), year, textView);
        } else if (month < 10 && dayOfMonth > 9) {
            textView.setText(TextHelper.concatMixedFive(dayOfMonth, "/0", month, '/', year));
        } else {
            // Day 3 with month 4 lands here and gives 03/04/ before the year.
            TextHelper.appendIntAndSetText(TextHelper.newBuilderMixedFiveStr('0', dayOfMonth, "/0", month, '/'), year, textView);
        }
    }
}
