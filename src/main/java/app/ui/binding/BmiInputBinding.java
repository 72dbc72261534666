/*
 * Binding for the BMI input screen that only wires up views and binds no data. The constructor
 * maps eight views, index 0 being the root layout and 1 to 7 coming from sViewsWithIds, then
 * registers the binding on the root and calls invalidateAll. executeBindings only clears the dirty
 * flag, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class BmiInputBinding extends AbstractBmiInputBinding {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public BmiInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BmiInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts feed AbstractBmiInputBinding's parameters in its order, so index 1 (tv_title)
        // goes to the title parameter and index 3 (tv_type_info) to tvTypeInfo.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (SeekBar) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_type_info, 2);
        sViewsWithIds.put(R.id.tv_type_info, 3);
        sViewsWithIds.put(R.id.iv_help, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.tv_save_data, 6);
        sViewsWithIds.put(R.id.tv_recalculate, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Returns true for every variable id without storing the value or marking anything dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
