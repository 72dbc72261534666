/*
 * Keeps four typed text views of the BMI result layout, for the generated subclass and for the
 * code that writes the computed value and its level.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the BMI result screen. Parameters follow the view ids in alphabetical order; the
 * fields carry the names the result observers read: tvBmiValue is tv_result, tvBmiLevel
 * tv_description and tvBmiLabel tv_weight_height.
 */
public abstract class BmiResultBase extends ViewDataBinding {
  // views
  public final TextView tvBmiValue;
  public final TextView tvBmiLevel;
  public final TextView tvBmiLabel;
  public final TextView tvRecalculate;

  /**
   * Parameters must keep the order of the generated subclass's super call; most share the types
   * RelativeLayout, TextView or View, so a shifted argument still compiles and silently binds the
   * wrong view.
   */
  public BmiResultBase(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout relayContent1
    , RelativeLayout relayContent2
    , RelativeLayout relayContent3
    , RelativeLayout relayContent4
    , RelativeLayout relayContent5
    , RelativeLayout relayContent6
    , RelativeLayout relayContent7
    , RelativeLayout relayContent8
    , RelativeLayout relayNormal
    , RelativeLayout relayObeseClass1
    , RelativeLayout relayObeseClass2
    , RelativeLayout relayObeseClass3
    , RelativeLayout relayOverweight
    , RelativeLayout relaySeverelyUnderweight
    , RelativeLayout relayUnderweight
    , RelativeLayout relayVeryUnderweight
    , NestedScrollView scrollView
    , TextView tvDescription
    , TextView tvLevel1
    , TextView tvLevel2
    , TextView tvLevel3
    , TextView tvLevel4
    , TextView tvLevel5
    , TextView tvLevel6
    , TextView tvLevel7
    , TextView tvLevel8
    , TextView tvRecalculate
    , TextView tvResult
    , TextView tvTitle
    , TextView tvWeightHeight
    , View view
    , View view1
    , View view2
    , View view3
    , View view4
    , View view5
    , View view6
    , View view7
    , View viewLevel1
    , View viewLevel2
    , View viewLevel3
    , View viewLevel4
    , View viewLevel5
    , View viewLevel6
    , View viewLevel7
    , View viewLevel8
  ) {
    // The base ViewDataBinding constructor runs first and takes the root view and the number of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the view by its layout parameter name, not its own name; reordering these
    // lines changes nothing, but swapping a right-hand name does.
    this.tvBmiValue = tvResult;
    this.tvBmiLevel = tvDescription;
    this.tvBmiLabel = tvWeightHeight;
    this.tvRecalculate = tvRecalculate;
  }
}
