/*
 * Abstract ViewDataBinding base for seven level rows: its constructor receives fourteen ImageViews
 * followed by seven RelativeLayouts, and keeps the RelativeLayouts as public final fields levelOne
 * through levelSeven.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LevelsBaseBinding extends ViewDataBinding {

  // 控件定义
  public final android.widget.RelativeLayout levelFive;
  public final android.widget.RelativeLayout levelFour;
  public final android.widget.RelativeLayout levelOne;
  public final android.widget.RelativeLayout levelSeven;
  public final android.widget.RelativeLayout levelSix;
  public final android.widget.RelativeLayout levelThree;
  public final android.widget.RelativeLayout levelTwo;

  /**
   * The 21 view arguments come in three blocks of seven (ImageViews, ImageViews, then
   * RelativeLayouts), each in row order, so the fifteenth view argument becomes levelOne and the
   * twenty-first becomes levelSeven.
   */
  public LevelsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView infoOneView, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.ImageView imageView5, android.widget.ImageView imageView6, android.widget.ImageView imageView8, android.widget.ImageView imageView9, android.widget.ImageView nextOneView, android.widget.ImageView nextTwoView, android.widget.ImageView nextTreeView, android.widget.ImageView nextFourView, android.widget.ImageView nextFiveView, android.widget.ImageView nextSixView, android.widget.ImageView nextSevenView, android.widget.RelativeLayout levelOne, android.widget.RelativeLayout levelTwo, android.widget.RelativeLayout levelThree, android.widget.RelativeLayout levelFour, android.widget.RelativeLayout levelFive, android.widget.RelativeLayout levelSix, android.widget.RelativeLayout levelSeven) {
    super(_bindingComponent, _root, _localFieldCount);this.levelFive = levelFive;
this.levelFour = levelFour;
this.levelOne = levelOne;
this.levelSeven = levelSeven;
this.levelSix = levelSix;
this.levelThree = levelThree;
this.levelTwo = levelTwo;
  }

}
