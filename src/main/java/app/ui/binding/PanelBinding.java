/*
 * Declares the abstract binding for a panel of three RelativeLayouts and two images; it keeps only
 * relayOne and relayTwo, plus a viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.heartrate.start.StartMeasureViewModel;

public abstract class PanelBinding extends ViewDataBinding {

    /**
     * This field is public and mutable, and nothing in this class assigns it, so it stays null
     * until outside code sets it.
     */
    public StartMeasureViewModel viewModel;
    @NonNull
    public final RelativeLayout relayOne;
    @NonNull
    public final RelativeLayout relayTwo;

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClock
        , ImageView ivFirstLine
        , RelativeLayout relayOne
        , RelativeLayout relayTwo
        , RelativeLayout relayThree
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relayOne = relayOne;
        this.relayTwo = relayTwo;
    }

}
