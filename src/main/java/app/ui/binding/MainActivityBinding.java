/*
 * Binds the main RelativeLayout root: mapBindings fills six slots, and five of them are handed to
 * MainLayoutBinding. The constructor clears the tags on the root and the toolbar LinearLayout and
 * registers this binding on the root, and a single dirty bit tracks pending work. A
 * MainTabFragment is accepted under variable id 2 with only a type check.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.main.exit.MainTabFragment;
import com.solvatra.healthrate.health.R;

public class MainActivityBinding extends MainLayoutBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    // Slots 2 to 5 are found by id; slot 1, not listed here, is the LinearLayout that the
    // constructor reads as toolbarLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.nav_bottom, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.main_nav_fragment, 5);
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // banner (slot 4) becomes bannerView, slot 1 becomes toolbarLayout, main_nav_fragment (5) is
    // the FragmentContainerView, nav_bottom (3) becomes navBottom and toolbar (2) becomes the
    // base's toolbar field.
    super(bindingComponent, root, 0, (View) bindings[4], (LinearLayout) bindings[1], (FragmentContainerView) bindings[5], (View) bindings[3], (View) bindings[2]);
    // Reads the field the base constructor just stored, so this line must follow super.
    this.toolbarLayout.setTag(null);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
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
      MainTabFragment mainTabFragment = (MainTabFragment) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
