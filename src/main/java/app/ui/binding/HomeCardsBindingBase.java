/*
 * Stores the close icon and the blood-pressure and heart-rate card layouts for callers; the four
 * blood and heart icons reach the constructor but are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCardsBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout bloodPressureLayout;

    @NonNull
    public final RelativeLayout heartRateLayout;

    public HomeCardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bloodIcon, ImageView bloodIconTwo, ImageView closeIcon, ImageView heartIcon,
            ImageView heartIconTwo, RelativeLayout bloodPressureLayout,
            RelativeLayout heartRateLayout) {
        // Only the local field count goes to ViewDataBinding; HomeCardsBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.bloodPressureLayout = bloodPressureLayout;
        this.heartRateLayout = heartRateLayout;
    }

}
