/*
 * Holds twelve views of the weight and height entry layout for a subclass, which supplies them
 * through the constructor. Several are stored under names unlike their parameters: etFt as
 * etCommaA, etHeight as etHeightFt, etIn as etHeightIn, tvHeightCm as tvHeiCm, tvHeightFtIn as
 * tvHeiFtIn, tvWeightLb as tvUnitLb, tvWeightKg as tvUnitKg and etWeight as edtWeight.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeightHeightBaseBinding extends ViewDataBinding {
  // views
  public final FrameLayout frameAds;
  public final LinearLayout ftInLayout;
  public final RelativeLayout weightHeightLayout;
  public final TextView tvCalculate;
  /**
   * Filled from etFt, not from either of the two comma arguments.
   */
  public final EditText etCommaA;
  public final TextView tvHeiCm;
  public final TextView tvHeiFtIn;
  public final EditText etHeightFt;
  public final EditText etHeightIn;
  public final TextView tvUnitLb;
  public final TextView tvUnitKg;
  public final EditText edtWeight;

  public WeightHeightBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout frameAds
    , LinearLayout ftInLayout
    , LinearLayout measureLayout
    , LinearLayout weightLayout
    , RelativeLayout weightHeightLayout
    , TextView tvCalculate
    , EditText etComma
    , EditText etCommaSecond
    , EditText etFt
    , TextView tvHeightCm
    , TextView tvHeightFtIn
    , EditText etHeight
    , EditText etIn
    , TextView tvWeightLb
    , TextView tvWeightKg
    , EditText etWeight
  ) {
    // Only the component, root and local field count reach ViewDataBinding; the views are assigned
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAds = frameAds;
    this.ftInLayout = ftInLayout;
    this.weightHeightLayout = weightHeightLayout;
    this.tvCalculate = tvCalculate;
    this.etCommaA = etFt;
    this.tvHeiCm = tvHeightCm;
    this.tvHeiFtIn = tvHeightFtIn;
    this.etHeightFt = etHeight;
    this.etHeightIn = etIn;
    this.tvUnitLb = tvWeightLb;
    this.tvUnitKg = tvWeightKg;
    this.edtWeight = etWeight;
  }
}
