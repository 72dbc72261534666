/*
 * Base binding holding two TextViews, firstText and secondText, set once in the constructor and
 * passed up with the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public AbstractTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText,
                                   TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
