/*
 * Binds a feedback layout inside a NestedScrollView. mapBindings finds the edit text and two text
 * views by id, those go to EditTextBaseBinding's constructor, and the scroll view is kept as
 * rootScrollView. The class declares no variables, so invalidateAll marks bit 0x1 and
 * executeBindings only clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.health.R;

public class FeedbackBindingImpl extends EditTextBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_feedback, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: slot 0 holds the root scroll view, and slots 1 to 3 hold
        // edt_feedback, tv_cancel and tv_send.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag, and any nonzero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x1L;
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

    /**
     * Returns true for every variable id without reading or storing the value, and leaves
     * dirtyFlags untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
