/*
 * Binds a layout that holds a CustomViewPager and a calculate TextView under a RelativeLayout
 * root. mapBindings fills three slots, the base class keeps the pager and the button, and this
 * class keeps the root and registers itself on it. invalidateAll(), hasPendingBindings() and
 * executeBindings() share one dirtyFlags value guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.tabs.bmi.BmiChartFragment;

import com.solvatra.healthrate.health.R;
import com.solvatra.healthrate.health.utils.view.CustomViewPager;

public class CalculatePagerBinding extends CalculatePagerBaseBinding{

    /**
     * Slot 1 is the pager and slot 2 is the calculate button, while slot 0, the root, is found by
     * its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    public CalculatePagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private CalculatePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the button before the pager.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CustomViewPager) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root view's tag now that the view is held in a field.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.tv_calculate, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            BmiChartFragment ca = (BmiChartFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
