/*
 * Binding for the BMI result screen, which locates 47 views and binds no data. mapBindings fills
 * index 0 with the root layout and indexes 1 to 46 from sViewsWithIds; the private constructor
 * casts them in the superclass's parameter order, registers the binding on the root and calls
 * invalidateAll. setVariable accepts a BmiResultViewModel only for id 2, and executeBindings just
 * clears the dirty flags, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bmi.result.BmiResultViewModel;

import com.solvatra.healthrate.health.R;

public class BmiResultBinding extends BmiResultBase {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public BmiResultBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is one slot for the root plus the 46 ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private BmiResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BmiResultBase's constructor order, not index order: the eight
        // relay_content views (9, 14, 19, 24, 29, 34, 39, 44) come first, then the other
        // RelativeLayouts, the scroll view, texts and plain views; reordering either side hands a
        // view to the wrong field or fails a cast.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[29],
                (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[39],
                (RelativeLayout) bindings[44],
                (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[37],
                (RelativeLayout) bindings[42],
                (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[12],
                (NestedScrollView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[20],
                (TextView) bindings[25],
                (TextView) bindings[30],
                (TextView) bindings[35],
                (TextView) bindings[40],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (View) bindings[5],
                (View) bindings[11],
                (View) bindings[16],
                (View) bindings[21],
                (View) bindings[26],
                (View) bindings[31],
                (View) bindings[36],
                (View) bindings[41],
                (View) bindings[8],
                (View) bindings[13],
                (View) bindings[18],
                (View) bindings[23],
                (View) bindings[28],
                (View) bindings[33],
                (View) bindings[38],
                (View) bindings[43]
        );
        // Replaced at once by the 2 written in invalidateAll.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        // After the header views at 1 to 6, the eight BMI levels use five ids each: for level k
        // the relay row sits at 5k+2, view_level_k at 5k+3, relay_content_k at 5k+4, tv_level_k at
        // 5k+5 and view_k at 5k+6; level 8 has no view_8, so index 46 goes to tv_recalculate. For
        // example level 3 gives 17, 18, 19, 20 and 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_weight_height, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.relay_severely_underweight, 7);
        sViewsWithIds.put(R.id.view_level_1, 8);
        sViewsWithIds.put(R.id.relay_content_1, 9);
        sViewsWithIds.put(R.id.tv_level_1, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.relay_very_underweight, 12);
        sViewsWithIds.put(R.id.view_level_2, 13);
        sViewsWithIds.put(R.id.relay_content_2, 14);
        sViewsWithIds.put(R.id.tv_level_2, 15);
        sViewsWithIds.put(R.id.view_2, 16);
        sViewsWithIds.put(R.id.relay_underweight, 17);
        sViewsWithIds.put(R.id.view_level_3, 18);
        sViewsWithIds.put(R.id.relay_content_3, 19);
        sViewsWithIds.put(R.id.tv_level_3, 20);
        sViewsWithIds.put(R.id.view_3, 21);
        sViewsWithIds.put(R.id.relay_normal, 22);
        sViewsWithIds.put(R.id.view_level_4, 23);
        sViewsWithIds.put(R.id.relay_content_4, 24);
        sViewsWithIds.put(R.id.tv_level_4, 25);
        sViewsWithIds.put(R.id.view_4, 26);
        sViewsWithIds.put(R.id.relay_overweight, 27);
        sViewsWithIds.put(R.id.view_level_5, 28);
        sViewsWithIds.put(R.id.relay_content_5, 29);
        sViewsWithIds.put(R.id.tv_level_5, 30);
        sViewsWithIds.put(R.id.view_5, 31);
        sViewsWithIds.put(R.id.relay_obese_class_1, 32);
        sViewsWithIds.put(R.id.view_level_6, 33);
        sViewsWithIds.put(R.id.relay_content_6, 34);
        sViewsWithIds.put(R.id.tv_level_6, 35);
        sViewsWithIds.put(R.id.view_6, 36);
        sViewsWithIds.put(R.id.relay_obese_class_2, 37);
        sViewsWithIds.put(R.id.view_level_7, 38);
        sViewsWithIds.put(R.id.relay_content_7, 39);
        sViewsWithIds.put(R.id.tv_level_7, 40);
        sViewsWithIds.put(R.id.view_7, 41);
        sViewsWithIds.put(R.id.relay_obese_class_3, 42);
        sViewsWithIds.put(R.id.view_level_8, 43);
        sViewsWithIds.put(R.id.relay_content_8, 44);
        sViewsWithIds.put(R.id.tv_level_8, 45);
        sViewsWithIds.put(R.id.tv_recalculate, 46);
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

        // Id 2 accepts null or a BmiResultViewModel, and any other object throws
        // ClassCastException; every other id returns false.
        if (2 == variableId) {
            // the view model is not bound; the cast only checks its type
            BmiResultViewModel viewModel = (BmiResultViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Clears the flags so hasPendingBindings reports false; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
