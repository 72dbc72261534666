/*
 * Binds a scrolling info-detail layout with a toolbar, five content views, two guidelines, images,
 * a title and a NestedScrollView. mapBindings fills fifteen slots, and the thirteen views found by
 * id go to HeartScrollBindingBase. The two tagged RelativeLayouts, the root and the content
 * layout, stay in this class. setVariable() takes id 2, and one lock-guarded dirtyFlags value
 * drives the pending-binding check.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.info.blood.InfoDetailViewModel;

import com.solvatra.healthrate.health.R;

public class ToolbarScrollBinding extends HeartScrollBindingBase{

    /**
     * Ids fill slots 2 to 14, and slots 0 and 1 are the tagged root and content layouts.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    public final RelativeLayout contentLayout;
    /**
     * Begins at -1 so the binding reads as pending from the start, and the constructor's
     * invalidateAll() then sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ToolbarScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indexes 0 to 14, and any view found neither by tag nor by id leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private ToolbarScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order. The close icon (slot 12) comes
        // before the logo (slot 10), and the toolbar (slot 2) is passed near the end as a plain
        // View.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (Guideline) bindings[8], (Guideline) bindings[9], (ImageView) bindings[12], (ImageView) bindings[10], (RelativeLayout) bindings[11], (NestedScrollView) bindings[14], (View) bindings[2], (TextView) bindings[13]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        // The content layout's tag is cleared once the view is held, just as the root's is above.
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_01, 3);
        sViewsWithIds.put(R.id.content_02, 4);
        sViewsWithIds.put(R.id.content_03, 5);
        sViewsWithIds.put(R.id.content_04, 6);
        sViewsWithIds.put(R.id.content_05, 7);
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.guideline_2, 9);
        sViewsWithIds.put(R.id.iv_logo_info, 10);
        sViewsWithIds.put(R.id.relay_content, 11);
        sViewsWithIds.put(R.id.ic_close, 12);
        sViewsWithIds.put(R.id.tv_title_info, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags stay nonzero until executeBindings() runs, so hasPendingBindings() reports
            // pending work after this call.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that a value written by invalidateAll() on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 expects an InfoDetailViewModel or null, and another type throws ClassCastException.
        // Other ids return false.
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
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings() returns false until the next
            // invalidation.
            dirtyFlags= 0L;
        }
    }
}
