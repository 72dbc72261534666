/*
 * Binds the blood pressure history layout. mapBindings collects the layout's 20 views into an
 * array, and the private constructor casts them by index into the HistoryBaseBinding fields. The
 * binding then registers itself on the root view. dirtyFlags records pending work under the
 * object's lock: invalidateAll marks everything dirty and requests a rebind. executeBindings later
 * clears the flags without writing to any view, so this class sets no view values itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tracker.blood.list.TrackerBloodPressureViewModel;

import com.solvatra.healthrate.health.R;

public class BloodPressureHistoryBinding extends HistoryBaseBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slot 0 is the root and
     * these ids take slots 1 to 19. The private constructor reads the array by the same numbers,
     * so an id and its cast must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relay_filter, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.card_view_1, 5);
        sViewsWithIds.put(R.id.ll_sys_dia_pul, 6);
        sViewsWithIds.put(R.id.tv_value_sys, 7);
        sViewsWithIds.put(R.id.tv_systolic, 8);
        sViewsWithIds.put(R.id.tv_value_dia, 9);
        sViewsWithIds.put(R.id.tv_diastolic, 10);
        sViewsWithIds.put(R.id.tv_value_pulse, 11);
        sViewsWithIds.put(R.id.tv_pulse, 12);
        sViewsWithIds.put(R.id.card_view_2, 13);
        sViewsWithIds.put(R.id.chart, 14);
        sViewsWithIds.put(R.id.ll_chart, 15);
        sViewsWithIds.put(R.id.relay_record, 16);
        sViewsWithIds.put(R.id.rcl_tracker, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.ll_history, 19);
    }

    public final RelativeLayout mboundView0;
    // dirty flag
    public long dirtyFlags = -1;

    public BloodPressureHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: the root plus the 19 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BloodPressureHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) objects[5]
                , (androidx.cardview.widget.CardView) objects[13]
                , (com.github.mikephil.charting.charts.BarChart) objects[14]
                , (android.widget.ImageView) objects[2]
                , (android.widget.ImageView) objects[4]
                , (android.widget.LinearLayout) objects[15]
                , (android.widget.LinearLayout) objects[19]
                , (android.widget.LinearLayout) objects[6]
                , (android.widget.ProgressBar) objects[18]
                , (androidx.recyclerview.widget.RecyclerView) objects[17]
                , (android.widget.RelativeLayout) objects[1]
                , (android.widget.RelativeLayout) objects[16]
                , (android.widget.TextView) objects[10]
                , (android.widget.TextView) objects[12]
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[9]
                , (android.widget.TextView) objects[11]
                , (android.widget.TextView) objects[7]
        );
        // Slot 0 is the root layout. Clearing its tag removes the marker mapBindings used to find
        // it, and tagging root with R.id.dataBinding lets the data binding library return this
        // instance for that view.
        this.mboundView0 = (android.widget.RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the all-dirty bit; requestRebind then schedules executeBindings.
            dirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted, and any other id returns false. The value is cast to
        // TrackerBloodPressureViewModel, so a value of another type throws ClassCastException.
        if (2 == variableId) {
            TrackerBloodPressureViewModel viewModel = (TrackerBloodPressureViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
