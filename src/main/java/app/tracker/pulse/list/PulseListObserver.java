/*
 * Feeds each new list for the heart-rate tracker into the fragment's adapter and shows or hides
 * the chart by the measure count in the database.
 */
package app.tracker.pulse.list;

import com.solvatra.healthrate.health.database.AppDatabase;

import androidx.lifecycle.Observer;

import app.ui.base.BaseAdapter;
import app.ui.binding.HeartRateBindingBase;

import java.util.List;

public final class PulseListObserver implements Observer {
    public final TrackerHeartPressureFragment fragment;

    public PulseListObserver(TrackerHeartPressureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TrackerHeartPressureFragment trackerHeartPressureFragment = this.fragment;
        List list = (List) value;
        BaseAdapter baseAdapter = trackerHeartPressureFragment.getRecordAdapter();
        // A null adapter skips only the data update; the chart check still runs.
        if (baseAdapter != null) {
            baseAdapter.setData(list);
        }
        // The threshold uses getMeasureDao().getSize(), not the list size; 0 is View.VISIBLE and 8
        // is View.GONE.
        AppDatabase appDatabase = trackerHeartPressureFragment.getDatabase();
        // The chart is shown only once more than three measures exist.
        if (appDatabase.getMeasureDao().getSize() > 3) {
            ((HeartRateBindingBase) trackerHeartPressureFragment.getBinding()).chartContainer.setVisibility(0);
        } else {
            ((HeartRateBindingBase) trackerHeartPressureFragment.getBinding()).chartContainer.setVisibility(8);
        }
    }
}
