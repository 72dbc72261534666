/*
 * Binds a LinearLayout root that includes layout_tab_bar, whose binding is handed to the base
 * class and then used as contentInclude. Invalidation, pending checks and execution are each
 * passed on to it, so this binding reports work while either it or the include is dirty. A
 * HistoryViewModel is accepted under variable id 2 with only a type check.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.history.HistoryViewModel;
import com.solvatra.healthrate.health.R;

public class HistoryTabBinding extends AbstractPagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1L, which has every bit set, so hasPendingBindings() reports pending work until
   * executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  static {
    // Four slots, matching mapBindings below; layouts[0] and indexes[0] say that the root, slot 0,
    // includes layout_tab_bar and that its binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.layouts[0] = new String[] {"layout_tab_bar"};
    sIncludes.indexes[0] = new int[] {2};
    sIncludes.layoutIds[0] = new int[] {R.layout.layout_tab_bar};
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_history, 1);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  public HistoryTabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HistoryTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the included binding rather than a View, hence the ControlBaseBinding cast;
    // slot 1 is the toolbar view and slot 3 the ViewPager.
    super(bindingComponent, root, 1, (ControlBaseBinding) bindings[2], (View) bindings[1], (ViewPager) bindings[3]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    ViewDataBinding include = contentInclude;
    if (include != null) {
      include.mContainingBinding = this; // 与layout_tab_bar.xml绑定
    }
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() dereferences contentInclude, so it must run after super has stored it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      mDirtyFlags = (long) 4;
    }
    // Cascades the full invalidation so the included views are rebound as well.
    contentInclude.invalidateAll();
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
    if (contentInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // UI变化时刷新
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in the same pass, so a rebind of this layout also
    // refreshes the tab bar's views.
    contentInclude.executePendingBindings();
  }
  // UI变化(设置UI变量)
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // 仅校验变量类型
      HistoryViewModel viewModel = (HistoryViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
