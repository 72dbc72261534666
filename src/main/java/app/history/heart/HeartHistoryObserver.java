/*
 * Hands each observed list of history entries to the fragment's history adapter for display.
 */
package app.history.heart;

import app.ui.base.BaseAdapter;

import com.solvatra.healthrate.health.ui.history.heart.HeartHistoryBloodFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class HeartHistoryObserver implements Observer {
    public final HeartHistoryBloodFragment fragment;

    @Override
    public final void onChanged(Object o) {
        HeartHistoryBloodFragment fragment = this.fragment;
        List list = (List) o;
        BaseAdapter adapter = fragment.historyAdapter;
        // A list that arrives while the adapter is still null is ignored and not stored, so only a
        // later emission reaches the adapter.
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public HeartHistoryObserver(HeartHistoryBloodFragment fragment) {
        this.fragment = fragment;
    }
}
