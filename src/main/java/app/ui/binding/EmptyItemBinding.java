/*
 * Binds a layout made of a single ConstraintLayout root with no id-matched or included views. It
 * accepts a RepoModel under variable id 1, checking its type without storing it, and tracks
 * pending work with one dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.RepoModel;
import com.solvatra.healthrate.health.R;

public class EmptyItemBinding extends AbstractPlainBinding {
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public EmptyItemBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and null for both the includes and the id map, so the array holds just the root at
    // slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Uses bit 2 rather than 1; any nonzero value makes hasPendingBindings return true until
      // executeBindings writes 0.
      mDirtyFlags = (long) 2;
    }
    requestRebind();
  }

  // 判断有无待绑定的资源(对控件实时绑定)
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
    boolean variableSet = true;
    if (1 == variableId) {
      // 仅校验变量类型
      RepoModel repoModel = (RepoModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
