/*
 * Holds ten views of the seek bar layout as public final fields, which a subclass supplies through
 * the constructor. Only the component, root and local field count reach ViewDataBinding. Besides
 * the renames in the class comment, iconStatus is kept as statusIcon, seekBarOne as seekBar,
 * tvCurrentLevel as valueText, tvUnit as unitText, dividerLevelOne as dividerView and etNote as
 * noteEdit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the seek bar layout. Views are stored under new names: layoutMax becomes headerLayout,
 * hsSeekBar (a LinearLayout) becomes sliderLayout, and tabOne becomes toolbarEdit.
 */
public abstract class SeekBarBaseBinding extends ViewDataBinding {
  // views
  public final RelativeLayout headerLayout;
  public final LinearLayout sliderLayout;
  public final View toolbarEdit;
  public final ImageView statusIcon;
  public final SeekBar seekBar;
  public final TextView valueText;
  public final TextView unitText;
  public final View dividerView;
  /**
   * Filled from the tvStatus argument.
   */
  public final TextView tvTime;
  public final EditText noteEdit;

  public SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View dividerLevelOne
    , ImageView iconStatus
    , LinearLayout hsSeekBar
    , RelativeLayout layoutMax
    , RelativeLayout layoutMin
    , SeekBar seekBarOne
    , View tabOne
    , TextView tvCurrentLevel
    , EditText etNote
    , TextView tvUnit
    , TextView tvStatus
    , TextView tvHint
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = layoutMax;
    this.sliderLayout = hsSeekBar;
    this.toolbarEdit = tabOne;
    this.statusIcon = iconStatus;
    this.seekBar = seekBarOne;
    this.valueText = tvCurrentLevel;
    this.unitText = tvUnit;
    this.dividerView = dividerLevelOne;
    this.tvTime = tvStatus;
    this.noteEdit = etNote;
  }
}
