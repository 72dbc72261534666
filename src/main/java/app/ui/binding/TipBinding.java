/*
 * Declares the abstract binding for a tip layout with close and image icons and three text views;
 * the constructor passes on only the binding state and stores no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TipBinding extends ViewDataBinding {

    public TipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivImage
        , android.widget.TextView tvContent
        , android.widget.TextView tvDiagnose
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
