package app.history.blood;

import app.ui.base.BaseAdapter;

import com.solvatra.healthrate.health.ui.history.blood.BloodPressureHistoryFragment;

import e.s.w;

import java.util.List;

/**
 * Puts each received list into the fragment's adapter. A list that arrives while the adapter is
 * still null is dropped.
 */
public final class BloodPressureHistoryObserver implements w {
    public final BloodPressureHistoryFragment fragment;

    @Override
    public final void a(Object o) {
        BloodPressureHistoryFragment fragment = this.fragment;
        List list = (List) o;
        BaseAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public BloodPressureHistoryObserver(BloodPressureHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
