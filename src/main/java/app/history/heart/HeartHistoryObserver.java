package app.history.heart;

import app.ui.base.BaseAdapter;

import com.solvatra.healthrate.health.ui.history.heart.HeartHistoryBloodFragment;

import e.s.w;

import java.util.List;

/**
 * Sends each received list to the fragment's adapter. The list is skipped while that adapter is
 * null.
 */
public final class HeartHistoryObserver implements w {
    public final HeartHistoryBloodFragment fragment;

    @Override
    public final void a(Object o) {
        HeartHistoryBloodFragment fragment = this.fragment;
        List list = (List) o;
        BaseAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public HeartHistoryObserver(HeartHistoryBloodFragment fragment) {
        this.fragment = fragment;
    }
}
