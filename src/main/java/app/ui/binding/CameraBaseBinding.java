/*
 * Abstract ViewDataBinding base that exposes a TextureView, three ImageViews and three TextViews
 * as public final fields, each set once from the constructor arguments a concrete binding passes
 * in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraBaseBinding extends ViewDataBinding {

  // 控件定义
  public final android.widget.ImageView imageOne;
  public final android.widget.ImageView imageThree;
  public final android.widget.ImageView imageTwo;
  public final android.view.TextureView previewView;
  public final android.widget.TextView textOne;
  public final android.widget.TextView textThree;
  public final android.widget.TextView textTwo;

  /**
   * Arguments are positional: the ImageViews come as back one, two, three, but the TextViews come
   * as show one, four, two, three, so textTwo is taken from the ninth view argument, not the
   * eighth.
   */
  public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backOneView, android.widget.ImageView backTwoView, android.widget.ImageView backThreeView, android.widget.LinearLayout menuView, android.widget.RelativeLayout relayView, android.view.TextureView previewView, android.widget.TextView showOneView, android.widget.TextView showFourView, android.widget.TextView showTwoView, android.widget.TextView showThreeView) {
    super(_bindingComponent, _root, _localFieldCount);this.imageOne = backOneView;
this.imageThree = backThreeView;
this.imageTwo = backTwoView;
this.previewView = previewView;
this.textOne = showOneView;
this.textThree = showThreeView;
this.textTwo = showTwoView;
  }

}
