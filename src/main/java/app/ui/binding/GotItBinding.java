/*
 * Wraps a layout that has two text views in PrimaryTextBaseBinding. mapBindings collects the
 * views, and the private constructor passes slot 2 (tv_got_it) to the base as primaryText, passes
 * slot 1 (tv_title) as its second text argument, and keeps slot 0 as mboundView0. Construction
 * ends with invalidateAll(). The only state is mDirtyFlags: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class GotItBinding extends PrimaryTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_title, 1);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_got_it, 2);
    }

    // views
    public final RelativeLayout mboundView0;

    public GotItBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2. Slot 0 has no entry in sViewsWithIds, so the library fills
        // it from the view's binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GotItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 was found through its tag, so the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be read back from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
