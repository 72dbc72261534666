/*
 * Holds the calculate button and the pager of a calculate screen for binding subclasses, which
 * find both views and pass them through the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.utils.view.CustomViewPager;

public abstract class CalculatePagerBaseBinding extends ViewDataBinding {

    public final TextView calculateButton;
    public final CustomViewPager viewPager;

    /**
     * Subclasses pass the views by position, with the TextView first and the pager second.
     */
    protected CalculatePagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView calculateButton, CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculateButton = calculateButton;
        this.viewPager = viewpager;
    }

}
