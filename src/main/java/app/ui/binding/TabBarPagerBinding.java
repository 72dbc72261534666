/*
 * Binds a pager screen that includes a tab-bar layout as a child binding. Given sIncludes,
 * mapBindings binds the included layout_tab_bar into slot 1 as a ControlBaseBinding and finds the
 * pager and the add button by id. All three then go to ViewPagerBinding. After construction the
 * child is linked back to this binding as its container, and every lifecycle method here also acts
 * on that child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.tracker.navigation.BloodPressureTrackerState;

import com.solvatra.healthrate.health.R;

/**
 * Binding for a pager screen with an included tab bar. The child binding's state is folded into
 * invalidateAll(), hasPendingBindings() and executeBindings().
 */
public class TabBarPagerBinding extends ViewPagerBinding {

    /**
     * Describes the included layouts for each slot. It is sized for all four slots, but only slot
     * 0, the root, is filled, declaring that the layout_tab_bar inside it is bound into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    public TabBarPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the tab-bar binding, 2 the pager and 3 the add button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private TabBarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding object rather than a View, which is why it is
        // cast to ControlBaseBinding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (ControlBaseBinding) bindings[1], (ViewPager) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // the included tab bar reports to this binding
        ViewDataBinding tabBarBinding = this.tabBar;
        if (tabBarBinding != null) {
            // With mContainingBinding set, the library forwards the tab bar's rebind requests to
            // this binding, so both are rebound in one pass.
            tabBarBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayouts = { "layout_tab_bar" };
        int[] includeIds = { 1 };
        int[] layoutIds = { R.layout.layout_tab_bar };
        sIncludes.layouts[0] = includeLayouts;
        sIncludes.indexes[0] = includeIds;
        sIncludes.layoutIds[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_add, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is nonzero, which is all that hasPendingBindings() checks.
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes its views rebind on the next pass too, not only
        // this binding's flags.
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps the whole screen pending even after this binding's own flags are
        // cleared.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 must be a BloodPressureTrackerState or null, and another type throws
        // ClassCastException. Other ids return false.
        if (2 == variableId) {
            BloodPressureTrackerState trackerState = (BloodPressureTrackerState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags= 0L;
        }
        // Runs after this binding's own flags are cleared, so the child's pending work is handled
        // in the same executeBindings() call.
        tabBar.executePendingBindings();
    }
}
