/*
 * Binds a dialog layout with a no text and a yes text. mapBindings fills three slots: the root at
 * 0, tv_no at 1 and tv_yes at 2. The constructor passes the two texts up in that order. The
 * binding has no variables, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class YesNoDialogBinding extends YesNoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.tv_yes, 2);
    }

    public final LinearLayout mboundView0;
    // dirty flag
    public long dirtyFlags = -1;

    public YesNoDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private YesNoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) objects[1]
                , (android.widget.TextView) objects[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-dirty bit here is 0x1, not 0x2 as in the bindings that take a variable.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and the value is ignored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
