/*
 * Links the heart-percent layout's views to typed fields. The id table gives each view id a slot,
 * mapBindings fills a nine-slot array from the root view, and the private constructor passes
 * chosen slots to the base class. The layout has no binding expressions, so the dirty flag only
 * tracks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without touching any view. setVariable accepts only variable id 2 and stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.addmanually.AddManuallyViewModel;

import com.solvatra.healthrate.health.R;

public class HeartPercentBinding extends HeartPercentBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Covers slots 2 to 8; slot 0 holds the root and slot 1 the header layout, and neither
        // appears here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.relay_heart_percent, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_calculate, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public HeartPercentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HeartPercentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor by parameter position, e.g. slot 5 (tv_result) becomes
        // resultEdit and slot 8 (tv_calculate) becomes calculateButton.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            );
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so it can be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The view model is only type-checked, not kept.
            AddManuallyViewModel vm = (AddManuallyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll; in
     * both cases the binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
