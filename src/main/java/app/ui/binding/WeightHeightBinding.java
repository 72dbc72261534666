/*
 * Binds the BMI weight and height layout to WeightHeightBaseBinding. mapBindings fills 17 slots: 2
 * to 16 come from sViewsWithIds, and slots 0 and 1 are found by tag. The private constructor
 * passes every slot from 1 to 16 once, in the base's parameter order, and keeps slot 0 as
 * mboundView0. It then clears the tags of both tag-found views, registers itself on the root and
 * calls invalidateAll(). mDirtyFlags then stays at 0x2 until executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

import app.main.tabs.bmi.units.BmiCalculatorViewModel;

public class WeightHeightBinding extends WeightHeightBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_weight_height, 2);
        // Slot 3 (tv_weight) is cast to EditText and ends up in the base field edtWeight, while
        // slot 4 (tv_height) ends up as etHeightFt.
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_weight, 3);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_height, 4);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_ft_in, 5);
        // Slot 6 (tv_ft) reaches the base as etFt and is stored as etCommaA, while slots 7 and 9
        // are passed as etComma and etCommaSecond.
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_ft, 6);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_comma, 7);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_in, 8);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_comma_, 9);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_measure, 10);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_wei_kg, 11);
        // Slot 12 (tv_wei_ib) is passed as tvWeightLb and stored as tvUnitLb; slot 11 becomes
        // tvUnitKg.
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_wei_ib, 12);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_hei_ft_in, 13);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_hei_cm, 14);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.fr_ads, 15);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_calculate, 16);
    }

    // views
    public final RelativeLayout mboundView0;

    public WeightHeightBinding(DataBindingComponent bindingComponent, View root) {
        // 17 covers slots 0 to 16. Slots 0 and 1 have no id entry and are found through binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private WeightHeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts happen in the base constructor's parameter order. A view whose layout type
        // differs from its cast, such as a TextView at an EditText slot, throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[16]
                , (EditText) bindings[7]
                , (EditText) bindings[9]
                , (EditText) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (EditText) bindings[4]
                , (EditText) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (EditText) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // weightHeightLayout is the base field filled from slot 1, the other tag-found view, so
        // its tag is cleared too.
        this.weightHeightLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be read back from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the mDirtyFlags initializer, so the flags end construction at 0x2.
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Clears every flag under the lock without changing any view, so hasPendingBindings()
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced before requestRebind()
            // schedules the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Any non-zero value, such as 0x2 after
        // invalidateAll(), counts as pending work.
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
        // Only id 2 is accepted. A non-null value that is not a BmiCalculatorViewModel throws at the
        // cast.
        if (2 == variableId) {
            BmiCalculatorViewModel bmiResult = (BmiCalculatorViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
