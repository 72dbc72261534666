/*
 * Binds the speed hint layout. mapBindings places six child views by id in a seven-slot array, and
 * the constructor reorders them for SpeedHintBinding and keeps the root RelativeLayout. There are
 * no variables, so invalidateAll marks bit 0x1 and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.health.R;

public class SpeedHintBindingImpl extends SpeedHintBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_slow, 2);
        sViewsWithIds.put(R.id.tv_slow, 3);
        sViewsWithIds.put(R.id.view_normal, 4);
        sViewsWithIds.put(R.id.view_fast, 5);
        sViewsWithIds.put(R.id.tv_got_it, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SpeedHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SpeedHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered: tv_got_it (slot 6) comes first as gotItText, then tv_slow (3)
        // and tv_title (1), then view_fast (5), view_normal (4) and view_slow (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after the field initializer, which leaves dirtyFlags at 0x1 rather
        // than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns true for any id and keeps nothing; no flag changes, so no rebind is requested.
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
