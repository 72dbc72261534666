/*
 * Binds the blood pressure edit layout to PickerBaseBinding. mapBindings fills 47 slots: 45 come
 * from the ids in sViewsWithIds, and slots 0 and 1 are found by tag. The private constructor casts
 * every slot from 1 to 46 exactly once and hands them to the base in that constructor's parameter
 * order, then keeps slot 0 as mboundView0. After it registers itself on the root and calls
 * invalidateAll(), hasPendingBindings() stays true until executeBindings() clears mDirtyFlags.
 * setVariable() accepts only id 2, typed as EditBloodPressureViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.utils.view.NumberPickerView;

import app.ui.editbp.listeners.EditBloodPressureViewModel;

public class RecordEditBinding extends PickerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices group by stage: slots 15, 16 and 17 are the first stage's layout, select
        // icon and border, and each later stage adds 3, so the sixth stage is at 30, 31 and 32.
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.toolbar_edit, 2);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.banner, 3);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_status, 4);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_sys_dia_pul, 5);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_systolic, 6);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_diastolic, 7);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_pulse, 8);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_type_info, 9);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_type_info, 10);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_help, 11);
        // Slot 12 (tv_limited) is passed as tvLimit and stored in the base as tvLevelInfo.
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_limited, 12);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.hs_stage_view, 13);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_stage_view, 14);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_view_01, 15);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_select_01, 16);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.border_view_01, 17);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_view_02, 18);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_select_02, 19);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.border_view_02, 20);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_view_03, 21);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_select_03, 22);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.border_view_03, 23);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_view_04, 24);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_select_04, 25);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.border_view_04, 26);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_view_05, 27);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_select_05, 28);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.border_view_05, 29);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_view_06, 30);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_select_06, 31);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.border_view_06, 32);
        // Slots 33 to 43 hold the date and time section and its option copy; for example, slot 35
        // becomes addNoteLayout and slot 43 becomes addNoteOptionLayout.
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_date_time, 33);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.relay_header, 34);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_add_note, 35);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_content, 36);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_year, 37);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_month_day, 38);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_hour, 39);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.picker_minute, 40);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_date_time_option, 41);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.relay_header_option, 42);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_add_note_option, 43);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_date, 44);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_time, 45);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_save, 46);
    }

    // views
    public final RelativeLayout mboundView0;

    public RecordEditBinding(DataBindingComponent bindingComponent, View root) {
        // 47 covers slots 0 to 46. Slots 0 and 1 have no entry in sViewsWithIds and are found
        // through the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private RecordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PickerBaseBinding's parameter order, not slot order. The seven pickers
        // go in as slots 7, 39, 40, 38, 8, 6 and 37, matching diastolic, hour, minute, month-day,
        // pulse, systolic and year. A layout view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[23]
                , (View) bindings[26]
                , (View) bindings[29]
                , (View) bindings[32]
                , (HorizontalScrollView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[30]
                , (NumberPickerView) bindings[7]
                , (NumberPickerView) bindings[39]
                , (NumberPickerView) bindings[40]
                , (NumberPickerView) bindings[38]
                , (NumberPickerView) bindings[8]
                , (NumberPickerView) bindings[6]
                , (NumberPickerView) bindings[37]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[42]
                , (View) bindings[2]
                , (TextView) bindings[44]
                , (TextView) bindings[12]
                , (TextView) bindings[46]
                , (TextView) bindings[45]
                , (TextView) bindings[10]
        );
        // containerOne is the base field set from slot 1, the other view found by tag, so its tag
        // is cleared just like slot 0's below.
        this.containerOne.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be read back
        // from that view.
        root.setTag(com.solvatra.healthrate.health.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() runs after this initializer and
     * replaces the value with 0x2.
     */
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
            // Assigns instead of OR-ing, so any earlier bits are dropped before requestRebind() runs.
            mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released. It asks the base class to schedule a rebind, and
        // because the flags are now 0x2 that pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so each concurrent invalidateAll()
        // or executeBindings() is seen as a whole.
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
        // Only id 2 is accepted and returns true. A non-null value that is not an
        // EditBloodPressureViewModel throws ClassCastException at the cast, and any other id
        // returns false.
        if (2 == variableId) {
            EditBloodPressureViewModel item = (EditBloodPressureViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
