/*
 * Connects an inflated banner-content layout to its base binding and tracks whether a rebind is
 * pending. The public constructor has ViewDataBinding.mapBindings collect twelve views into an
 * array. The private constructor hands them to the base class by position, keeps the two
 * RelativeLayouts and registers itself on the root view. One dirtyFlags value, guarded by the
 * instance lock, is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings(), and setVariable() accepts only variable id 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.info.blood.InfoDetailViewModel;

import com.solvatra.healthrate.health.R;

public class BannerContentBinding extends BannerContentBaseBinding{

    /**
     * Maps layout view ids to slots in the bindings array. Ids fill slots 3 to 11, while slots 0
     * to 2 have no entry here and come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public BannerContentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots, indexes 0 to 11, and a view that is neither tagged nor listed in
        // sViewsWithIds leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private BannerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 11 (the
        // banner id) comes first and slots 2 and 3 come last.
        super(bindingComponent, root, 0, (View) bindings[11], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (LinearLayout) bindings[2], (View) bindings[3]);
        this.bannerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_01, 4);
        sViewsWithIds.put(R.id.content_02, 5);
        sViewsWithIds.put(R.id.content_03, 6);
        sViewsWithIds.put(R.id.content_04, 7);
        sViewsWithIds.put(R.id.content_05, 8);
        sViewsWithIds.put(R.id.content_06, 9);
        sViewsWithIds.put(R.id.content_07, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags stay nonzero until executeBindings() runs, so hasPendingBindings() returns
            // true in between.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings()
            // write it under, so a change made on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 must carry an InfoDetailViewModel or null, and any other type throws
        // ClassCastException. Every other id returns false, which tells the caller this layout has
        // no such variable.
        if (2 == variableId) {
            InfoDetailViewModel heartDetailViewModel = (InfoDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags and updates no view, so hasPendingBindings() returns false until
        // the next invalidateAll().
        synchronized (this) {
            dirtyFlags= 0L;
        }
    }
}
