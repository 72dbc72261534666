/*
 * Binds the range legend layout using twelve slots: the root LinearLayout sits in slot 0, and five
 * legend rows, their five colour views and the confirm text fill slots 1 to 11. The private
 * constructor passes slots to the base in parameter order rather than slot order. No variables
 * exist, and the dirty flag only records a pending rebind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.health.R;

public class RangeLegendBinding extends RangeLegendBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each row id is followed by its colour view id, so rows take odd slots 1 to 9 and colours
        // take even slots 2 to 10.
        sViewsWithIds.put(R.id.relay_normal, 1);
        sViewsWithIds.put(R.id.view_color_normal, 2);
        sViewsWithIds.put(R.id.relay_elevated, 3);
        sViewsWithIds.put(R.id.view_color_elevated, 4);
        sViewsWithIds.put(R.id.relay_hypertension_stage_01, 5);
        sViewsWithIds.put(R.id.view_color_hypertension_stage_01, 6);
        sViewsWithIds.put(R.id.relay_hypertension_stage_02, 7);
        sViewsWithIds.put(R.id.view_color_hypertension_stage_02, 8);
        sViewsWithIds.put(R.id.relay_hypertensive, 9);
        sViewsWithIds.put(R.id.view_color_hypertensive, 10);
        sViewsWithIds.put(R.id.tv_got_it, 11);
    }
    @NonNull
    public final LinearLayout legendRoot;

    public RangeLegendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private RangeLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows are passed as slots 3, 5, 7, 9, 1 and colours as 4, 6, 8, 10, 2, matching the
        // base's order of elevated, stage 01, stage 02, hypertensive, normal; slot 11 becomes
        // gotItButton.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            );
        // Here the root is a LinearLayout, unlike the RelativeLayout roots of the other bindings.
        this.legendRoot = (LinearLayout) bindings[0];
        this.legendRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, while storing nothing.
        boolean variableSet = true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
