/*
 * Abstract ViewDataBinding base that keeps two RelativeLayout, TextView and View triples as public
 * final fields, assigned once from a concrete binding's constructor arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ControlBaseBinding extends ViewDataBinding {

  // 控件定义
  public final android.widget.TextView bloodText;
  public final android.widget.RelativeLayout bloodRelay;
  public final android.view.View bloodView;
  public final android.widget.RelativeLayout heartRelay;
  public final android.widget.TextView heartText;
  public final android.view.View heartView;

  /**
   * View arguments are grouped by type after the LinearLayout: both RelativeLayouts, then both
   * TextViews, then both Views, blood before heart each time, so ControlPanelBinding passes its
   * slots as 2, 5, 3, 6, 4, 7.
   */
  public ControlBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llControl, android.widget.RelativeLayout bloodRelay, android.widget.RelativeLayout heartRelay, android.widget.TextView bloodText, android.widget.TextView heartText, android.view.View bloodView, android.view.View heartView) {
    super(_bindingComponent, _root, _localFieldCount);this.bloodRelay = bloodRelay;
this.heartRelay = heartRelay;
this.bloodText = bloodText;
this.heartText = heartText;
this.bloodView = bloodView;
this.heartView = heartView;
  }

}
