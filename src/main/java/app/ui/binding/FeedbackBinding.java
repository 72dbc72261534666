/*
 * Binding for the feedback screen that wires six views and binds no data. Index 0 is the root
 * layout and index 1 the container, neither with an id entry, while 2 to 5 come from
 * sViewsWithIds. The constructor clears the tags of those two views, registers the binding on the
 * root and calls invalidateAll. setVariable accepts a StatsViewModel only for id 2 without keeping
 * it, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.stats.StatsViewModel;

import com.solvatra.healthrate.health.R;

public class FeedbackBinding extends AbstractFeedbackBinding {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AbstractFeedbackBinding's order: banner 3, edit text 4, container 1,
        // toolbar 2, send text 5.
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (AppCompatEditText) bindings[4],
                (LinearLayout) bindings[1],
                (View) bindings[2],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // container is set from index 1 by the super call, so its tag can be cleared only after
        // that call.
        this.container.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_feedback, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.edt_feedback, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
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

        // Null or a StatsViewModel passes; another type throws ClassCastException.
        if (2 == variableId) {
            // the view model is not bound; the cast only checks its type
            StatsViewModel viewModel = (StatsViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
