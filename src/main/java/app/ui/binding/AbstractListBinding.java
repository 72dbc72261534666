/*
 * Base binding for a layout with a progress bar and a RecyclerView; it forwards only the
 * component, root view and local field count to ViewDataBinding and declares no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbMessages,
                               RecyclerView rclMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
