/*
 * Abstract ViewDataBinding base that exposes the AppCompatEditText as the public final inputEdit
 * field, taken from the first view argument of its constructor, ahead of two TextViews.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

  // 控件定义
  public final androidx.appcompat.widget.AppCompatEditText inputEdit;

  public EditTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatEditText inputEdit, android.widget.TextView tvCancel, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);this.inputEdit = inputEdit;
  }

}
