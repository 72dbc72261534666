/*
 * Binds a LinearLayout root with two TextViews found by id and hands them to
 * AbstractTextPairBinding. It registers itself on the root and marks itself dirty on creation, and
 * executeBindings just resets that flag without updating views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class DialogPartBinding extends AbstractTextPairBinding {
  /**
   * tv_cancel lands in slot 1 and tv_delete in slot 2 of the three-slot array, with slot 0 being
   * the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
  }

  public DialogPartBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // Registering under R.id.dataBinding lets the library return this binding when asked for the
    // root view's binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Marks a single bit dirty. hasPendingBindings() stays true until executeBindings() resets
      // the flags to 0.
      mDirtyFlags = (long) 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // UI变化(设置UI变量)
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and reported as set, and the value is not kept.
    boolean variableSet = true;
      return variableSet;
  }

}
