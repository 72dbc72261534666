/*
 * Binds one blood record list item to BloodRecordBinding. mapBindings finds ten views by id in
 * slots 1 to 10 and one RelativeLayout by tag in slot 0. The private constructor passes slots 10,
 * 1, 5, 6, 3, 8, 2, 9, 7 and 4 to the base in that order, then keeps slot 0 as mboundView0.
 * Construction ends with invalidateAll(), which leaves mDirtyFlags at 0x2 until executeBindings()
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

import app.model.BloodRecordModel;

public class RecordItemBinding extends BloodRecordBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_sys_dia, 1);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_systolic, 2);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_diastolic, 3);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.view_info, 4);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_type_pulse, 5);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_date_time_record, 6);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_type_info, 7);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_pulse, 8);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_tag_note, 9);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_edit, 10);
    }

    // views
    public final RelativeLayout mboundView0;

    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 covers slot 0, found by its tag, and slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's parameter order. A layout view of another type
        // at any slot throws ClassCastException, and a null slot 0 fails at the setTag call below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (CardView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be read back from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 under the lock, so any other bits are replaced rather than merged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A non-null value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (1 == variableId) {
            BloodRecordModel record = (BloodRecordModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(BloodRecordModel record) {
        // nothing in this layout is bound to the record
    }
}
