/*
 * Pushes each observed list of history entries into the fragment's history adapter, which owns how
 * the rows are shown.
 */
package app.history.blood;

import app.ui.base.BaseAdapter;

import com.solvatra.healthrate.health.ui.history.blood.BloodPressureHistoryFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BloodPressureHistoryObserver implements Observer {
    public final BloodPressureHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BloodPressureHistoryFragment fragment = this.fragment;
        List list = (List) o;
        BaseAdapter adapter = fragment.historyAdapter;
        // Before the adapter exists, an arriving list is dropped, not kept for later, so the
        // adapter depends on a later emission.
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public BloodPressureHistoryObserver(BloodPressureHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
