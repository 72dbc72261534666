/*
 * Binds a NestedScrollView root with seven level rows, each a RelativeLayout with two ImageViews
 * found by id. mapBindings fills a 22-slot array, and the constructor regroups the slots by type
 * for LevelsBaseBinding. One dirty bit, cleared by executeBindings without touching views, tracks
 * pending work, and an InfoViewModel is accepted under variable id 2 with only a type check.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.info.blood.InfoViewModel;
import com.solvatra.healthrate.health.R;

public class LevelsFragmentBinding extends LevelsBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  public final NestedScrollView mboundView0;

  static {
    // Each row n (1 to 7) uses three consecutive slots: relay_level at 3n-2, iv_info at 3n-1 and
    // iv_next at 3n, so row 1 is 1, 2, 3 and row 7 is 19, 20, 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relay_level_01, 1);
    sViewsWithIds.put(R.id.iv_info_01, 2);
    sViewsWithIds.put(R.id.iv_next_01, 3);
    sViewsWithIds.put(R.id.relay_level_02, 4);
    sViewsWithIds.put(R.id.iv_info_02, 5);
    sViewsWithIds.put(R.id.iv_next_02, 6);
    sViewsWithIds.put(R.id.relay_level_03, 7);
    sViewsWithIds.put(R.id.iv_info_03, 8);
    sViewsWithIds.put(R.id.iv_next_03, 9);
    sViewsWithIds.put(R.id.relay_level_04, 10);
    sViewsWithIds.put(R.id.iv_info_04, 11);
    sViewsWithIds.put(R.id.iv_next_04, 12);
    sViewsWithIds.put(R.id.relay_level_05, 13);
    sViewsWithIds.put(R.id.iv_info_05, 14);
    sViewsWithIds.put(R.id.iv_next_05, 15);
    sViewsWithIds.put(R.id.relay_level_06, 16);
    sViewsWithIds.put(R.id.iv_info_06, 17);
    sViewsWithIds.put(R.id.iv_next_06, 18);
    sViewsWithIds.put(R.id.relay_level_07, 19);
    sViewsWithIds.put(R.id.iv_info_07, 20);
    sViewsWithIds.put(R.id.iv_next_07, 21);
  }

  public LevelsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 22 slots are 7 rows times 3 views, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private LevelsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as every iv_info (2, 5, up to 20), then every iv_next (3, 6, up to 21), then
    // every relay_level (1, 4, up to 19). For example, relay_level_04 is slot 10, the fourth
    // RelativeLayout argument, so it becomes levelFour.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[8],
        (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[17], (ImageView) bindings[20],
        (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12],
        (ImageView) bindings[15], (ImageView) bindings[18], (ImageView) bindings[21],
        (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[10], (RelativeLayout) bindings[13], (RelativeLayout) bindings[16],
        (RelativeLayout) bindings[19]);
    mboundView0 = (NestedScrollView) bindings[0];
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
      InfoViewModel viewModel = (InfoViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
