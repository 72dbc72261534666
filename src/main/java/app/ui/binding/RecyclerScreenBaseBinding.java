/*
 * Base binding for a list screen that holds its empty-state frame, progress bar, RecyclerView,
 * scroll view and inner root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBaseBinding extends ViewDataBinding {

    public final FrameLayout emptyFrame;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final RelativeLayout rootLayout;

    /**
     * The order of the arguments fixes which view lands in which field. Subclasses fill them from
     * slots of their mapped bindings array, and that order differs from slot order.
     */
    protected RecyclerScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout emptyFrame, LinearLayout llEmpty, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
                                        RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFrame = emptyFrame;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
    }

}
