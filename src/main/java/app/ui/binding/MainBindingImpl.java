/*
 * Binds the main screen. mapBindings fills a five-slot array, three slots through sViewsWithIds
 * and slot 1, the layout container, without an id entry, and the constructor hands those views to
 * MainBinding. setVariable accepts id 2 as a MeasureResultViewModel without storing it, and
 * executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.measure.result.MeasureResultViewModel;

import com.solvatra.healthrate.health.R;

public class MainBindingImpl extends MainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2. Slots 0 and 1 hold the root and the layout container, and slot 1
        // has no id entry, so mapBindings must fill it from the view's binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_new_record, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.main_nav_fragment, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the container's tag now that the view sits in slot 1 and is stored as
        // layoutContainer.
        this.layoutContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 only type-checks the value; dirtyFlags is not touched, so setting the variable
        // schedules no rebind.
        if (2 == variableId) {
            // the variable is only type-checked; no binding expression uses it
            MeasureResultViewModel event = (MeasureResultViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
