/*
 * Abstract ViewDataBinding base that exposes the banner view, the bottom navigation view, the
 * toolbar view and the toolbar LinearLayout as public final fields, set once from constructor
 * arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {

  // 控件定义
  public final android.view.View bannerView;
  public final android.view.View navBottom;
  public final android.widget.LinearLayout toolbarLayout;
  public final android.view.View toolbar;

  /**
   * navBottomView is stored as navBottom and titleBarView is stored as toolbar.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bannerView, android.widget.LinearLayout toolbarLayout, androidx.fragment.app.FragmentContainerView mainNavFragment, android.view.View navBottomView, android.view.View titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);this.bannerView = bannerView;
this.toolbarLayout = toolbarLayout;
this.navBottom = navBottomView;
this.toolbar = titleBarView;
  }

}
