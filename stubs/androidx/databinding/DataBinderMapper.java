// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by any
// registry): what a module's generated mapper implements.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, this declares no getLayoutId or convertBrIdToString.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout whose root is a merge of several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
