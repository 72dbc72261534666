/*
 * Holds the typed view references of the info detail layout for the generated binding subclass
 * that fills them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the info detail screen: a banner row, a toolbar and the seven level texts, of which
 * the screen shows one. levelOne to levelSeven are the views content_01 to content_07.
 */
public abstract class BannerContentBaseBinding extends ViewDataBinding {
  // views
  public final View levelOne;
  public final View levelTwo;
  public final View levelThree;
  public final View levelFour;
  public final View levelFive;
  public final View levelSix;
  public final View levelSeven;
  public final LinearLayout bannerLayout;
  /**
   * Typed as a plain View, so code that needs a toolbar widget has to cast it.
   */
  public final View toolbar;

  /**
   * The base ViewDataBinding constructor runs first; it keeps the root and sets up the given
   * number of observed local fields.
   */
  public BannerContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View banner
    , View content01
    , View content02
    , View content03
    , View content04
    , View content05
    , View content06
    , View content07
    , LinearLayout bannerLayout
    , View toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelOne = content01;
    this.levelTwo = content02;
    this.levelThree = content03;
    this.levelFour = content04;
    this.levelFive = content05;
    this.levelSix = content06;
    this.levelSeven = content07;
    this.bannerLayout = bannerLayout;
    this.toolbar = toolbar;
  }
}
