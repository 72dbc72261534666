/*
 * Keeps the typed views of the measure success sheet so the sheet and its date and time listeners
 * can write into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the measure success sheet. Parameters follow the view ids in alphabetical order; the
 * fields carry the names the sheet reads: border is ll_type_info, levelText tv_type_info,
 * heartRateValue tv_result and heartRateProgress the seek bar.
 */
public abstract class ResultBaseBinding extends ViewDataBinding {
  // views
  public final ImageView helpIcon;
  public final RelativeLayout border;
  public final SeekBar heartRateProgress;
  public final TextView dateText;
  public final TextView recalculateText;
  public final TextView heartRateValue;
  public final TextView saveDataText;
  public final TextView timeText;
  public final TextView levelText;

  /**
   * Same-typed parameters sit side by side, so the order must match the generated super call; an
   * offset would compile and bind the wrong view.
   */
  public ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivHelp
    , RelativeLayout llTypeInfo
    , RelativeLayout relayHeartPercent
    , SeekBar seekbar
    , ImageView textureViewCamera
    , TextView tvDate
    , TextView tvRecalculate
    , TextView tvResult
    , TextView tvSaveData
    , TextView tvTime
    , TextView tvTypeInfo
  ) {
    // The base ViewDataBinding constructor runs first with the root and the count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpIcon = ivHelp;
    this.border = llTypeInfo;
    this.heartRateProgress = seekbar;
    this.dateText = tvDate;
    this.recalculateText = tvRecalculate;
    this.heartRateValue = tvResult;
    this.saveDataText = tvSaveData;
    this.timeText = tvTime;
    this.levelText = tvTypeInfo;
  }
}
