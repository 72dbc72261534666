/*
 * Declares the abstract binding for a loading layout; its constructor takes three views but passes
 * only the binding state to ViewDataBinding and stores none of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdLoadingBinding extends ViewDataBinding {

    public AdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutLoadAds
        , android.widget.ProgressBar loadFile
        , android.widget.TextView tvLoad
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
