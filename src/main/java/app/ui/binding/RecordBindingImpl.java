/*
 * Binds a record entry screen. The screen has number pickers for systolic, diastolic and pulse
 * values, six stage option rows, year, month-day, hour and minute pickers and a save text.
 * mapBindings fills a 47-slot array, slots 2 to 46 by id and slot 1 without an id entry. The
 * constructor passes every slot from 1 to 46 to SettingsBaseBinding exactly once, in that
 * constructor's parameter order. setVariable accepts id 2 as a YearListProvider without storing
 * it, and executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.common.type.YearListProvider;

import com.solvatra.healthrate.health.R;

public class RecordBindingImpl extends SettingsBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 2 to 46; slot 0 is the root RelativeLayout, and slot 1 has no id entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_new_record, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.ll_sys_dia_pul, 5);
        sViewsWithIds.put(R.id.picker_systolic, 6);
        sViewsWithIds.put(R.id.picker_diastolic, 7);
        sViewsWithIds.put(R.id.picker_pulse, 8);
        sViewsWithIds.put(R.id.ll_type_info, 9);
        sViewsWithIds.put(R.id.tv_type_info, 10);
        sViewsWithIds.put(R.id.iv_help, 11);
        sViewsWithIds.put(R.id.tv_limited, 12);
        sViewsWithIds.put(R.id.hs_stage_view, 13);
        sViewsWithIds.put(R.id.ll_stage_view, 14);
        // Each of the six stage options takes three consecutive slots for its row, its select
        // image and its border view; for example, ll_view_03, iv_select_03 and border_view_03 take
        // slots 21 to 23.
        sViewsWithIds.put(R.id.ll_view_01, 15);
        sViewsWithIds.put(R.id.iv_select_01, 16);
        sViewsWithIds.put(R.id.border_view_01, 17);
        sViewsWithIds.put(R.id.ll_view_02, 18);
        sViewsWithIds.put(R.id.iv_select_02, 19);
        sViewsWithIds.put(R.id.border_view_02, 20);
        sViewsWithIds.put(R.id.ll_view_03, 21);
        sViewsWithIds.put(R.id.iv_select_03, 22);
        sViewsWithIds.put(R.id.border_view_03, 23);
        sViewsWithIds.put(R.id.ll_view_04, 24);
        sViewsWithIds.put(R.id.iv_select_04, 25);
        sViewsWithIds.put(R.id.border_view_04, 26);
        sViewsWithIds.put(R.id.ll_view_05, 27);
        sViewsWithIds.put(R.id.iv_select_05, 28);
        sViewsWithIds.put(R.id.border_view_05, 29);
        sViewsWithIds.put(R.id.ll_view_06, 30);
        sViewsWithIds.put(R.id.iv_select_06, 31);
        sViewsWithIds.put(R.id.border_view_06, 32);
        sViewsWithIds.put(R.id.ll_date_time, 33);
        sViewsWithIds.put(R.id.relay_header, 34);
        sViewsWithIds.put(R.id.ll_add_note, 35);
        sViewsWithIds.put(R.id.ll_content, 36);
        // The year, month-day, hour and minute pickers take slots 37 to 40 in that order.
        sViewsWithIds.put(R.id.picker_year, 37);
        sViewsWithIds.put(R.id.picker_month_day, 38);
        sViewsWithIds.put(R.id.picker_hour, 39);
        sViewsWithIds.put(R.id.picker_minute, 40);
        sViewsWithIds.put(R.id.ll_date_time_option, 41);
        sViewsWithIds.put(R.id.relay_header_option, 42);
        sViewsWithIds.put(R.id.ll_add_note_option, 43);
        sViewsWithIds.put(R.id.tv_date, 44);
        sViewsWithIds.put(R.id.tv_time, 45);
        sViewsWithIds.put(R.id.tv_save, 46);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one past the highest slot, 46, so a new view id needs both a new entry above and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    private RecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not in slot order. For example, the
        // seven number pickers arrive as slots 7, 39, 40, 38, 8, 6 and 37, that is diastolic,
        // hour, minute, month-day, pulse, systolic and year. The ConstraintLayout in slot 9 sits
        // among the LinearLayouts, and a slot whose view has a different type fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[7]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[39]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[40]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[38]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[8]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[6]
            , (com.solvatra.healthrate.health.utils.view.NumberPickerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on layoutThree, a view that the base constructor has already stored.
        this.layoutThree.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already run by this point, so dirtyFlags starts as all ones and
        // invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a check
     * never sees a half-written long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast and then dropped. A wrong type throws ClassCastException, null passes,
        // and any other id returns false.
        if (2 == variableId) {
            // the variable is only type-checked; no binding expression uses it
            YearListProvider listener = (YearListProvider) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings just marks everything
        // clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
