/*
 * Binds a RelativeLayout root holding a RecyclerView and a ProgressBar found by id, and passes
 * both to AbstractListBinding. It accepts an InfoViewModel under variable id 2 with a type check
 * only, and uses one dirty bit that executeBindings clears without updating views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.info.blood.InfoViewModel;
import com.solvatra.healthrate.health.R;

public class InfoListBinding extends AbstractListBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // rcl_info takes slot 1 and progress_bar takes slot 2; the constructor passes them to the base
    // in the reverse order.
    sViewsWithIds.put(R.id.rcl_info, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  public InfoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private InfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ProgressBar (slot 2) goes first, then RecyclerView (slot 1), matching the base's parameter
    // order; swapping the slots would throw ClassCastException at these casts.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Writing 2 replaces the initial all-ones value, so hasPendingBindings stays true until
      // executeBindings runs.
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
    if (2 == variableId) {
      // 仅校验变量类型
      InfoViewModel viewModel = (InfoViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
