/*
 * Writes the time picked in the dialog into the tvTime field, adding a '0' before a one-digit hour
 * or minute.
 */
package app.ui.common.type;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;

import app.ui.base.BaseActivity;
import app.ui.binding.SettingsBaseBinding;
import app.util.TextHelper;

public final class RecordTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final NewRecordBloodPressureActivity activity;

    public RecordTimeListener(NewRecordBloodPressureActivity activity) {
        this.activity = activity;
    }

    // Writes the time as hour:minute, padding both with a leading zero.
    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        BaseActivity baseActivity = this.activity;
        if (hourOfDay < 10 && minute > 9) {
            // Hour 0 to 9 with minute 10 or more, e.g. 8 and 30 passed as '0', 8, ':', 30.
            TextHelper.setTextConcatMixed('0', hourOfDay, ':', minute, ((SettingsBaseBinding) baseActivity.getBinding()).tvTime);
        } else if (hourOfDay > 9 && minute < 10) {
            TextHelper.setTextIntStr(hourOfDay, ":0", minute, ((SettingsBaseBinding) baseActivity.getBinding()).tvTime);
        } else if (hourOfDay >= 10 || minute >= 10) {
            TextHelper.setTextIntChar(hourOfDay, ':', minute, ((SettingsBaseBinding) baseActivity.getBinding()).tvTime);
        } else {
            // For 7 and 5 the pieces are '0', 7, ":0", 5.
            TextHelper.setTextMixedStr('0', hourOfDay, ":0", minute, ((SettingsBaseBinding) baseActivity.getBinding()).tvTime);
        }
    }
}
