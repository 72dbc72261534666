/*
 * Binds an edit-tag layout. mapBindings finds the text field and the two buttons by id, the base
 * class keeps them, and this class keeps the LinearLayout root. It takes no real variables, and
 * its lock-guarded dirtyFlags only record whether invalidateAll() has run since the last
 * executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class EditTagBinding extends EditTagBaseBinding{

    /**
     * Slot 1 is the tag field, slot 2 is cancel and slot 3 is save, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout root;
    public long dirtyFlags = -1L;

    public EditTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private EditTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cancel (slot 2) and save (slot 3) go before the edit field (slot 1) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (AppCompatEditText) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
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
            dirtyFlags= 0L;
        }
    }
}
