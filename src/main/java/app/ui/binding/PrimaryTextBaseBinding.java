/*
 * Keeps the first text view argument as primaryText and passes the component, root and local field
 * count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrimaryTextBaseBinding extends ViewDataBinding {
  // views
  public final TextView primaryText;

  public PrimaryTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView primaryText
    , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
  }
}
