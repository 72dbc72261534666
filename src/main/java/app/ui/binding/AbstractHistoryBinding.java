/*
 * Base binding for the heart history screen, exposing the ads frame, progress bar, history list,
 * scroll view and content layout that HistoryBinding supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHistoryBinding extends ViewDataBinding {

    public final FrameLayout flAds;
    public final ProgressBar progressBar;
    public final RecyclerView rclHistory;
    public final NestedScrollView scrollView;
    public final RelativeLayout rlContent;

    public AbstractHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAds, LinearLayout llEmpty, ProgressBar progressBar,
                                  RecyclerView rclHistory, NestedScrollView scrollView, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAds = flAds;
        this.progressBar = progressBar;
        this.rclHistory = rclHistory;
        this.scrollView = scrollView;
        // rlContent comes from the root parameter; HistoryBinding passes binding index 1 here, a
        // view with no entry in its id map, and clears that view's tag once this constructor
        // returns.
        this.rlContent = root;
    }
}
