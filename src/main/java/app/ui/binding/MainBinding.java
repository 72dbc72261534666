/*
 * Declares the abstract binding for the main screen, which keeps the banner, the layout container
 * and the toolbar view as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final View banner;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final View toolbarNewRecord;

    /**
     * mainNavFragment is accepted to keep the parameter order but is not stored in any field.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View banner
        , LinearLayout layoutContainer
        , androidx.fragment.app.FragmentContainerView mainNavFragment
        , View toolbarNewRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.layoutContainer = layoutContainer;
        this.toolbarNewRecord = toolbarNewRecord;
    }

}
