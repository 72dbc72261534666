/*
 * Abstract ViewDataBinding base whose constructor takes 46 view arguments after the usual three
 * and stores 30 views in public final fields, several of them under a name unlike the parameter's.
 * Each field is assigned once and never changes, so a subclass must supply every view in its
 * constructor call, and reading a field never looks up a view by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  // 控件定义
  public final android.widget.ImageView imageOne;
  /**
   * imageOne to imageFive come from the third to seventh ImageView arguments, after addImageView
   * and minImageView.
   */
  public final android.widget.ImageView imageTwo;
  public final android.widget.ImageView imageThree;
  public final android.widget.ImageView imageFour;
  public final android.widget.ImageView imageFive;
  /**
   * Holds imageSix, the eighth ImageView argument and the sixteenth view argument.
   */
  public final android.widget.ImageView ivStatus;
  /**
   * Holds constraintRoot, the 25th view argument.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout llTypeInfo;
  /**
   * layoutOne to layoutThree are the first three LinearLayout arguments, in order.
   */
  public final android.widget.LinearLayout layoutOne;
  public final android.widget.LinearLayout layoutTwo;
  public final android.widget.LinearLayout layoutThree;
  /**
   * Holds pickerFive, the first picker argument; pickerSystolic below holds pickerThree, the
   * sixth.
   */
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerDiastolic;
  /**
   * pickerFour, pickerOne, pickerSeven, pickerSix and pickerTwo keep their parameter names and
   * come from picker arguments two, three, four, five and seven.
   */
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerFour;
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerOne;
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerSeven;
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerSix;
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerSystolic;
  public final com.solvatra.healthrate.health.utils.view.NumberPickerView pickerTwo;
  /**
   * The text arguments arrive as five, four, one, three, two: textFive becomes tvDate, textFour
   * becomes tvLevel, textThree becomes tvTime and textTwo becomes tvBloodType, while textOne keeps
   * its name.
   */
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvLevel;
  public final android.widget.TextView textOne;
  public final android.widget.TextView tvTime;
  public final android.widget.TextView tvBloodType;
  /**
   * Holds viewEight, the 41st view argument.
   */
  public final android.view.View toolbarNewRecord;
  /**
   * viewOne to viewSeven are the first seven view arguments, in order.
   */
  public final android.view.View viewFive;
  public final android.view.View viewFour;
  public final android.view.View viewOne;
  public final android.view.View viewSeven;
  public final android.view.View viewSix;
  public final android.view.View viewThree;
  public final android.view.View viewTwo;

  /**
   * All arguments are positional and many share a type: 8 Views, 8 ImageViews, 14 LinearLayouts, 7
   * NumberPickerViews and 5 TextViews. Swapping two of the same type compiles but binds the wrong
   * view, so callers must follow this exact order. Note that viewEight comes after the relay
   * layouts rather than with viewOne to viewSeven. constraintRoot also sits between the
   * next...View LinearLayouts. Fields the record screen reads are named after their views.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View viewOne, android.view.View viewTwo, android.view.View viewThree, android.view.View viewFour, android.view.View viewFive, android.view.View viewSix, android.view.View viewSeven, android.widget.HorizontalScrollView horizontalScrollView, android.widget.ImageView addImageView, android.widget.ImageView minImageView, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.ImageView imageFive, android.widget.ImageView imageSix, android.widget.LinearLayout layoutOne, android.widget.LinearLayout layoutTwo, android.widget.LinearLayout layoutThree, android.widget.LinearLayout nextTenView, android.widget.LinearLayout nextSevenView, android.widget.LinearLayout nextEightNineView, android.widget.LinearLayout nextFourView, android.widget.LinearLayout nextFiveSixView, androidx.constraintlayout.widget.ConstraintLayout constraintRoot, android.widget.LinearLayout nextThirteenView, android.widget.LinearLayout nextTwelveView, android.widget.LinearLayout nextElevenView, android.widget.LinearLayout nextFifteenView, android.widget.LinearLayout nextFourteenView, android.widget.LinearLayout nextSixteenView, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerFive, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerFour, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerOne, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerSeven, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerSix, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerThree, com.solvatra.healthrate.health.utils.view.NumberPickerView pickerTwo, android.widget.RelativeLayout relayFifteenView, android.widget.RelativeLayout relayfourteenView, android.view.View viewEight, android.widget.TextView textFive, android.widget.TextView textFour, android.widget.TextView textOne, android.widget.TextView textThree, android.widget.TextView textTwo) {
    // Assignment order is free: each final field must get exactly one value in this constructor,
    // and the compiler rejects a missing or repeated assignment.
    super(_bindingComponent, _root, _localFieldCount);this.imageOne = imageOne;
this.imageTwo = imageTwo;
this.imageThree = imageThree;
this.imageFour = imageFour;
this.imageFive = imageFive;
this.ivStatus = imageSix;
this.llTypeInfo = constraintRoot;
this.layoutOne = layoutOne;
this.layoutTwo = layoutTwo;
this.layoutThree = layoutThree;
this.pickerDiastolic = pickerFive;
this.pickerFour = pickerFour;
this.pickerOne = pickerOne;
this.pickerSeven = pickerSeven;
this.pickerSix = pickerSix;
this.pickerSystolic = pickerThree;
this.pickerTwo = pickerTwo;
this.tvDate = textFive;
this.tvLevel = textFour;
this.textOne = textOne;
this.tvTime = textThree;
this.tvBloodType = textTwo;
this.toolbarNewRecord = viewEight;
this.viewFive = viewFive;
this.viewFour = viewFour;
this.viewOne = viewOne;
this.viewSeven = viewSeven;
this.viewSix = viewSix;
this.viewThree = viewThree;
this.viewTwo = viewTwo;
  }

}
