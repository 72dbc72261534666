/*
 * Base binding that exposes a layout's RelativeLayout to subclasses as the root field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {

    public final RelativeLayout root;

    /**
     * The RelativeLayout is the second argument, between the ImageView and the TextView.
     */
    protected RelativeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, RelativeLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = rootLayout;
    }

}
