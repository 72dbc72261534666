/*
 * Reacts to a new list for the blood-pressure tracker by handing it to the fragment's adapter and
 * toggling the history section by the record count.
 */
package app.tracker.blood.list;

import com.solvatra.healthrate.health.database.AppDatabase;
import com.solvatra.healthrate.health.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment;

import androidx.lifecycle.Observer;

import app.ui.base.BaseAdapter;
import app.ui.binding.HistoryBaseBinding;

import java.util.List;

public final class BloodListObserver implements Observer {
    public final TrackerBloodPressureFragment fragment;

    public BloodListObserver(TrackerBloodPressureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TrackerBloodPressureFragment trackerBloodPressureFragment = this.fragment;
        List list = (List) value;
        BaseAdapter baseAdapter = trackerBloodPressureFragment.recordAdapter;
        // The adapter may still be null; the list is then dropped, but the visibility check below
        // still runs.
        if (baseAdapter != null) {
            baseAdapter.setData(list);
        }
        // Visibility follows the DAO count rather than the size of the delivered list; 0 and 8 are
        // View.VISIBLE and View.GONE.
        AppDatabase appDatabase = trackerBloodPressureFragment.database;
        // The history layout is shown only once more than three records exist.
        if (appDatabase.getRecordDao().getSize() > 3) {
            ((HistoryBaseBinding) trackerBloodPressureFragment.getBinding()).llHistory.setVisibility(0);
        } else {
            ((HistoryBaseBinding) trackerBloodPressureFragment.getBinding()).llHistory.setVisibility(8);
        }
    }
}
