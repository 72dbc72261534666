/*
 * Abstract base binding for a layout with no and yes text views; it passes the component, root and
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class YesNoBinding extends ViewDataBinding {

    public YesNoBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvNo
            , TextView tvYes
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
