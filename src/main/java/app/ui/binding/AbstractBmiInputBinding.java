/*
 * Base binding for the BMI input screen, exposing its help icon, type-info row, seek bar and the
 * recalculate, save and type-info texts as final fields fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBmiInputBinding extends ViewDataBinding {

    public final ImageView ivHelp;
    public final RelativeLayout llTypeInfo;
    public final SeekBar seekbar;
    public final TextView tvRecalculate;
    public final TextView tvSaveData;
    public final TextView tvTypeInfo;

    /**
     * BmiInputBinding passes the views at binding indexes 4, 2, 5, 7, 6, 1 and 3 in this parameter
     * order, so the order here and there must stay in step.
     */
    public AbstractBmiInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHelp, RelativeLayout llTypeInfo, SeekBar seekBar,
                                   TextView tvRecalculate, TextView tvSaveData, TextView title, TextView tvTypeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
        this.llTypeInfo = llTypeInfo;
        this.seekbar = seekBar;
        this.tvRecalculate = tvRecalculate;
        this.tvSaveData = tvSaveData;
        this.tvTypeInfo = tvTypeInfo;
    }
}
