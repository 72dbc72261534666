/*
 * Abstract ViewDataBinding base with no view fields; its constructor passes only the component,
 * root and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvCancel, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
