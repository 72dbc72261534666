/*
 * Writes the date picked in the dialog into the tvDate field of the new-record screen as
 * day/month/year.
 */
package app.ui.common.type;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;

import app.ui.base.BaseActivity;
import app.ui.binding.SettingsBaseBinding;
import app.util.TextHelper;

public final class RecordDateListener implements DatePickerDialog.OnDateSetListener {
    public final NewRecordBloodPressureActivity activity;

    public RecordDateListener(NewRecordBloodPressureActivity activity) {
        this.activity = activity;
    }

    // Writes the date as day/month/year, padding day and month with a leading zero.
    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        BaseActivity baseActivity = this.activity;
        // The dialog's month is zero-based, so index 2 becomes 3.
        int monthPlusOne = monthOfYear + 1;
        if (monthPlusOne > 9 && dayOfMonth > 9) {
            ((SettingsBaseBinding) baseActivity.getBinding()).tvDate.setText(TextHelper.concatMixedNumbers(dayOfMonth, '/', monthPlusOne, '/', year));
        } else if (monthPlusOne > 9 && dayOfMonth < 10) {
            TextView textView = ((SettingsBaseBinding) baseActivity.getBinding()).tvDate;
            // Month 10 to 12 with a one-digit day: the helper gets '0', day, '/', month, '/' and
            // the year is added after, e.g. '0', 5, '/', 11, '/'.
            TextHelper.appendIntAndSetText(TextHelper.newBuilderMixedFive('0', dayOfMonth, '/', monthPlusOne, '/'), year, textView);
        } else if (monthPlusOne >= 10 || dayOfMonth <= 9) {
            TextView textView = ((SettingsBaseBinding) baseActivity.getBinding()).tvDate;
            TextHelper.appendIntAndSetText(TextHelper.newBuilderMixedFiveStr('0', dayOfMonth, "/0", monthPlusOne, '/'), year, textView);
        } else {
            ((SettingsBaseBinding) baseActivity.getBinding()).tvDate.setText(TextHelper.concatMixedFive(dayOfMonth, "/0", monthPlusOne, '/', year));
        }
    }
}
