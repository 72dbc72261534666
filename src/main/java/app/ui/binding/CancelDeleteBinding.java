/*
 * Binds a layout whose root is a LinearLayout holding two TextViews found by id: mapBindings fills
 * a three-slot array, the constructor hands both TextViews to DialogBaseBinding and registers this
 * binding on the root, and a single dirty flag tracks pending work that executeBindings clears
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class CancelDeleteBinding extends DialogBaseBinding {

  /**
   * Maps a view id to its slot in the array mapBindings returns: tv_cancel to 1 and tv_delete to
   * 2, with slot 0 holding the root.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
  }

  public CancelDeleteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CancelDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // Storing the binding under R.id.dataBinding lets the library find this instance from the root
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // invalidateAll() leaves one bit dirty. Once executeBindings() clears it,
      // hasPendingBindings() returns false.
      mDirtyFlags = (long) 1;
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
    // Any variable id is accepted and reported as set, and the value is not kept.
    boolean variableSet = true;
      return variableSet;
  }

}
