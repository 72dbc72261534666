/*
 * Binds the heart-rate tracker layout using sixteen slots: the id table fills slots 1 to 15 and
 * slot 0 is the root RelativeLayout. The private constructor passes fifteen slots to the base
 * class in a fixed parameter order. The dirty-flag methods only track whether a rebind is pending,
 * since executeBindings sets no view. setVariable accepts variable id 2 as a
 * TrackerHeartPressureViewModel and keeps nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.tracker.pulse.list.TrackerHeartPressureViewModel;

import com.solvatra.healthrate.health.R;
import com.github.mikephil.charting.charts.BarChart;

public class HeartRateBinding extends HeartRateBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every view except the root has an entry, so slots 1 to 15 are all assigned here.
        sViewsWithIds.put(R.id.card_view_1, 1);
        sViewsWithIds.put(R.id.ll_ave_max_min, 2);
        sViewsWithIds.put(R.id.tv_value_average, 3);
        sViewsWithIds.put(R.id.tv_average, 4);
        sViewsWithIds.put(R.id.tv_value_max, 5);
        sViewsWithIds.put(R.id.tv_max, 6);
        sViewsWithIds.put(R.id.tv_value_min, 7);
        sViewsWithIds.put(R.id.tv_min, 8);
        sViewsWithIds.put(R.id.card_view_2, 9);
        sViewsWithIds.put(R.id.chart_heart, 10);
        sViewsWithIds.put(R.id.ll_chart, 11);
        sViewsWithIds.put(R.id.relay_record, 12);
        sViewsWithIds.put(R.id.rcl_tracker, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.ll_history, 15);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public HeartRateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Beyond the pairings noted below, slot 5 (tv_value_max) becomes minText and slot 7
     * (tv_value_min) becomes averageText; the label views in slots 4, 6 and 8 are passed but not
     * kept by the base.
     */
    private HeartRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 15 (ll_history) becomes chartContainer and slot 3 (tv_value_average)
        // becomes maxText.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[9]
            , (BarChart) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[14]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // The root is the only view this class stores itself; its tag is cleared before the
        // binding is attached under R.id.dataBinding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which resets this flag to 0.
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
            TrackerHeartPressureViewModel vm = (TrackerHeartPressureViewModel) variable;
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
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
