/*
 * Binding for the heart history screen that locates seven views and binds no data. mapBindings
 * puts the root layout at 0 and the content layout at 1, neither with an id entry, and fills 2 to
 * 6 from sViewsWithIds. The constructor clears the tags on the first two, registers the binding on
 * the root and calls invalidateAll. setVariable takes a HeartHistoryViewModel for id 2 without
 * keeping it, and executeBindings only resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.heart.HeartHistoryViewModel;

import com.solvatra.healthrate.health.R;

public class HistoryBinding extends AbstractHistoryBinding {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AbstractHistoryBinding's order: ads frame 6, empty layout 5, progress
        // bar 3, list 2, scroll view 4, content layout 1.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[6],
                (LinearLayout) bindings[5],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[2],
                (NestedScrollView) bindings[4],
                (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlContent is assigned by the super call from index 1, so this must follow that call.
        this.rlContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_history, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.fr_ads, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Null or a HeartHistoryViewModel passes; any other type throws ClassCastException.
        if (2 == variableId) {
            // the view model is not bound; the cast only checks its type
            HeartHistoryViewModel viewModel = (HeartHistoryViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
