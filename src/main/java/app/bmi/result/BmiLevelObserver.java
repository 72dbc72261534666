/*
 * Shows an observed BMI value on the result screen and colours it by range. Each change writes the
 * number as text, then picks one of eight bands by its upper bound and applies that band's colour
 * to the value and level texts and that band's border to the recalculate view. Nothing is cached
 * between changes, so every update repaints all three views.
 */
package app.bmi.result;

import app.ui.binding.BmiResultBase;
import app.util.TextHelper;

import com.solvatra.healthrate.health.R;

import androidx.lifecycle.Observer;

public final class BmiLevelObserver implements Observer {
    /**
     * Fragment whose binding gets the text, colour and background updates; it must still have a
     * binding when a change arrives.
     */
    public final BmiResultFragment fragment;

    /**
     * The bands are tested in ascending order, so each covers the values above the previous bound
     * up to its own. For example, 22.0 fails the tests at 16.0, 16.9 and 18.4 and matches 24.9,
     * giving level 4. A value between two bounds, such as 16.95, falls to the next band up. Each
     * inner bindTextColor result is cast back to the binding to reach the next view: first the
     * value text, then the level text, then the recalculate view. A value such as 39.95, or NaN,
     * matches no branch and leaves the colours as they were.
     */
    @Override
    public final void onChanged(Object o) {
        BmiResultFragment fragment = this.fragment;
        // The observed value must be a non-null Double, because the range tests below unbox it.
        Double bmi = (Double) o;
        ((BmiResultBase) fragment.getBinding()).tvBmiValue.setText(String.valueOf(bmi));
        // Colour the result by BMI range
        if (bmi <= 16.0) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_1,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_1, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_01);
        } else if (bmi <= 16.9) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_2,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_2, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_02);
        } else if (bmi <= 18.4) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_3,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_3, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_03);
        } else if (bmi <= 24.9) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_4,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_4, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_04);
        } else if (bmi <= 29.9) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_5,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_5, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_05);
        } else if (bmi <= 34.9) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_6,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_6, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_06);
        } else if (bmi <= 39.9) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_7,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_7, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_07);
        } else if (bmi >= 40.0) {
            ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_8,
                    ((BmiResultBase) TextHelper.bindTextColor(fragment, R.color.color_level_8, ((BmiResultBase) fragment.getBinding()).tvBmiValue)).tvBmiLevel)).tvRecalculate
                    .setBackgroundResource(R.drawable.border_tv_recalculate_level_08);
        }
    }

    public BmiLevelObserver(BmiResultFragment fragment) {
        this.fragment = fragment;
    }
}
