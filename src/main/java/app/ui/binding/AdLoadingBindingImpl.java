/*
 * Binds a loading layout that holds a progress bar. mapBindings finds the root RelativeLayout and
 * three child views by id, the children go to AdLoadingBinding, and pending work is tracked in
 * dirtyFlags. The constructor ends with invalidateAll, which sets bit 0x2 and asks for a rebind.
 * executeBindings later only clears the flags, because no view reads a variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.splash.ShareViewModel;

import com.solvatra.healthrate.health.R;

public class AdLoadingBindingImpl extends AdLoadingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is read as
        // the root layout below, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_load_ads, 1);
        sViewsWithIds.put(R.id.load_file, 2);
        sViewsWithIds.put(R.id.tv_load, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AdLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 is one past the highest slot, 3, so every id in sViewsWithIds has
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AdLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it later.
        root.setTag(R.id.dataBinding, this);
        // Field initializers run once super returns, so dirtyFlags is already all ones here;
        // invalidateAll then narrows it to 0x2.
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
        // Only id 2 is known. A value of another type throws ClassCastException, while null passes
        // the cast. Nothing is stored or marked dirty, so no rebind follows.
        if (2 == variableId) {
            // the variable is only type-checked; no binding expression uses it
            ShareViewModel event = (ShareViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so marking the flags clean is the whole
            // rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
