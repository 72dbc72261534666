/*
 * Binds a measurement-guide layout under a RelativeLayout root. mapBindings finds the close icon,
 * the guide image and the confirm TextView by id, and the ItemBindingBase constructor receives
 * them. A dirtyFlags value guarded by the instance lock is set by invalidateAll() and cleared by
 * executeBindings(), and hasPendingBindings() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class MeasureGuideBinding extends ItemBindingBase  {

    /**
     * Ids take slots 1 to 3, and slot 0, the root, comes from its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    public MeasureGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private MeasureGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guide image (slot 2) is passed before the close icon (slot 1). Both are ImageViews,
        // so the order alone decides which base field gets which view.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.img_bts_measure_guide, 2);
        sViewsWithIds.put(R.id.tv_got_it, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings()
            // resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the locked writes in invalidateAll() and
            // executeBindings().
            if (dirtyFlags != 0) {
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
