/*
 * Base binding for a pager screen, keeping the included ControlBaseBinding, a toolbar view and the
 * ViewPager as final fields fixed when the binding is built.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractPagerBinding extends ViewDataBinding {

    public final ControlBaseBinding contentInclude;
    public final View toolbarHistory;
    public final ViewPager viewPager;

    public AbstractPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ControlBaseBinding contentInclude,
                                View overlay, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInclude = contentInclude;
        // toolbarHistory is filled from the overlay argument.
        this.toolbarHistory = overlay;
        this.viewPager = viewPager;
    }
}
