/*
 * Binding for one heart record list item that locates eight views and binds no record data. Index
 * 0 is the root layout and indexes 1 to 7 come from sViewsWithIds; the constructor casts them into
 * RecordCardBaseBinding's parameter order, registers the binding on the root and calls
 * invalidateAll. Both setVariable with id 1 and setRecord accept a RecordHeartModel without
 * storing it, and executeBindings only clears the flags.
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

import app.model.RecordHeartModel;

import com.solvatra.healthrate.health.R;

public class HeartRecordItemBinding extends RecordCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public HeartRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HeartRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: edit icon 7, heart layout 1, type layout 4, date-time text
        // 5, type text 6, measure text 2, info card 3.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (CardView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_heart, 1);
        sViewsWithIds.put(R.id.tv_measure, 2);
        sViewsWithIds.put(R.id.view_info, 3);
        sViewsWithIds.put(R.id.ll_type_heart, 4);
        sViewsWithIds.put(R.id.tv_date_time_record, 5);
        sViewsWithIds.put(R.id.tv_type_info, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Returns true for null or a RecordHeartModel; another type throws ClassCastException
        // before the result is reached.
        if (1 == variableId) {
            // the record is not bound; the cast only checks its type
            RecordHeartModel record = (RecordHeartModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Keeps no reference and requests no rebind, so calling it leaves the item's views unchanged.
     */
    @Override
    public void setRecord(RecordHeartModel record) {
    }
}
