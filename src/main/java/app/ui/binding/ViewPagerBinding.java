/*
 * Base binding for a pager screen that holds an add-button layout, a tab-bar child binding and a
 * ViewPager, all passed in by subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final LinearLayout llAdd;
    /**
     * This is a child binding object rather than a View, so subclasses can invalidate and execute
     * it alongside their own bindings.
     */
    public final ControlBaseBinding tabBar;
    public final ViewPager viewPager;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout llAdd, ControlBaseBinding tabBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdd = llAdd;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

}
