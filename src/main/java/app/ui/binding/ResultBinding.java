/*
 * Binds a measurement result screen inside a NestedScrollView. mapBindings gathers twelve slots,
 * and the eleven views found by id go to the ResultBaseBinding constructor while the scroll-view
 * root stays here. It takes no real variables, and dirtyFlags under the instance lock record
 * whether invalidateAll() has run since the last executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class ResultBinding extends ResultBaseBinding {

    /**
     * Ids fill slots 1 to 11, and slot 0 is the root NestedScrollView found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order, so slot 6 (iv_help) goes first
        // and the seekbar is fourth. Six of the arguments are TextViews, so reordering them still
        // compiles but sends text to the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (SeekBar) bindings[7], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[5]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relay_heart_percent, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.textureViewCamera, 3);
        sViewsWithIds.put(R.id.ll_type_info, 4);
        sViewsWithIds.put(R.id.tv_type_info, 5);
        sViewsWithIds.put(R.id.iv_help, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_save_data, 10);
        sViewsWithIds.put(R.id.tv_recalculate, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags stay nonzero until executeBindings() resets them, so hasPendingBindings()
            // returns true in between.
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
