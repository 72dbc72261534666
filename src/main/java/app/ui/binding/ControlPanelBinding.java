/*
 * Binds a RelativeLayout root: mapBindings fills eight slots, with the root at 0 and seven
 * id-matched views after it, and the constructor passes them to ControlBaseBinding in that class's
 * type-grouped order. A single dirty bit, cleared by executeBindings without touching any view,
 * tracks pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

public class ControlPanelBinding extends ControlBaseBinding {
  /**
   * ll_control takes slot 1, then a blood group (relay 2, text 3, view 4) and a heart group (relay
   * 5, text 6, view 7).
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_control, 1);
    sViewsWithIds.put(R.id.relay_blood, 2);
    sViewsWithIds.put(R.id.tv_blood, 3);
    sViewsWithIds.put(R.id.view_blood, 4);
    sViewsWithIds.put(R.id.relay_heart, 5);
    sViewsWithIds.put(R.id.tv_heart, 6);
    sViewsWithIds.put(R.id.view_heart, 7);
  }

  public ControlPanelBinding(DataBindingComponent bindingComponent, View root) {
    // The array needs at least eight slots because the highest slot in sViewsWithIds is 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots jump because the base wants types grouped: bloodRelay is slot 2, heartRelay 5,
    // bloodText 3, heartText 6, bloodView 4, heartView 7.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[4], (View) bindings[7]);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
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
    boolean variableSet = true;
      return variableSet;
  }

}
