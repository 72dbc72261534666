/*
 * Binds a history screen. mapBindings collects seven views, five by id and two by layout tag. The
 * base class keeps the list, progress, scroll, frame and inner layout views, and this class keeps
 * the outer RelativeLayout. setVariable() accepts id 2, and a lock-guarded dirtyFlags value links
 * invalidateAll(), hasPendingBindings() and executeBindings().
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

import app.history.blood.BloodHistoryViewModel;

import com.solvatra.healthrate.health.R;

public class RecyclerScreenBinding extends RecyclerScreenBaseBinding {

    /**
     * Ids fill slots 2 to 6, while slot 0 (the outer root) and slot 1 (the inner root layout) are
     * found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 6 (fr_ads) becomes
        // emptyFrame and slot 5 is the empty LinearLayout, followed by slots 3, 2 and 4, and
        // finally slot 1 for rootLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (LinearLayout) bindings[5], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (NestedScrollView) bindings[4], (RelativeLayout) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // rootLayout is assigned in the base constructor, so its tag can only be cleared after
        // super() returns.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Any nonzero value keeps hasPendingBindings() returning true until executeBindings()
            // sets the flags to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that a flag written by invalidateAll() on another thread is
            // seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 must carry a BloodHistoryViewModel or null, otherwise the cast throws
        // ClassCastException. Every other id returns false.
        if (2 == variableId) {
            BloodHistoryViewModel historyViewModel = (BloodHistoryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings() reads false until the next
            // invalidateAll().
            dirtyFlags = 0L;
        }
    }
}
