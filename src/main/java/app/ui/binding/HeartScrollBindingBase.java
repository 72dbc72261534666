/*
 * Keeps typed references to the six arguments declared as plain View (two spacers, a header, a
 * footer, a chart and an empty-state view) out of thirteen constructor arguments. The guidelines,
 * icons, content layout, scroll view and title text are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class HeartScrollBindingBase extends ViewDataBinding {

    @NonNull
    public final View spacerTop;

    @NonNull
    public final View spacerBottom;

    @NonNull
    public final View headerView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View chartView;

    @NonNull
    public final View emptyView;

    public HeartScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View spacerTop, View spacerBottom, View headerView, View footerView, View chartView,
            Guideline guidelineTop, Guideline guidelineBottom, ImageView iconOne, ImageView iconTwo,
            RelativeLayout contentLayout, NestedScrollView scrollView, View emptyView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.headerView = headerView;
        this.footerView = footerView;
        this.chartView = chartView;
        // emptyView is the twelfth argument, after the scroll view, so a caller must pass it in
        // that position.
        this.emptyView = emptyView;
    }

}
