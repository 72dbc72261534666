/*
 * Base binding for a list layout with a header area, a progress bar and a RecyclerView, holding
 * the views that subclasses find and pass in by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView iconView;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final TextView titleText;

    /**
     * Several parameters share a type (four LinearLayouts and three TextViews), so a subclass that
     * swaps two of them still compiles, because position alone decides which view lands in which
     * field. Only the views assigned below are kept as fields.
     */
    protected ContentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View divider, ImageView iconView, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout innerLayout, LinearLayout layoutThree, ProgressBar progress,
                                     RecyclerView recycler, TextView headerText, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.progress = progress;
        this.recycler = recycler;
        this.titleText = titleText;
    }

}
