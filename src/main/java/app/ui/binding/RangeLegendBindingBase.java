/*
 * Keeps only the confirm text view as a field; the five legend rows and five colour views are
 * accepted by the constructor but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RangeLegendBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView gotItButton;

    /**
     * The parameter order is elevated, stage 01, stage 02, hypertensive, normal for both rows and
     * colours, so callers must pass their slots in that order.
     */
    public RangeLegendBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relayElevated, RelativeLayout relayHypertensionStage01,
            RelativeLayout relayHypertensionStage02, RelativeLayout relayHypertensive,
            RelativeLayout relayNormal, TextView gotItButton, ImageView viewColorElevated,
            ImageView viewColorHypertensionStage01, ImageView viewColorHypertensionStage02,
            ImageView viewColorHypertensive, ImageView viewColorNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItButton = gotItButton;
    }

}
