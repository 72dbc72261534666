/*
 * Stores the views of the blood pressure record picker layout, which a generated subclass supplies
 * through one 46-argument constructor in a fixed order. The constructor copies the arguments into
 * public final fields that subclasses and screens read. No binding logic lives here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.utils.view.NumberPickerView;

/**
 * Base for the record picker layout. Some fields take names that differ from their parameters:
 * viewBorderOne becomes borderOne, addNote becomes addNoteLayout, tvLimit becomes tvLevelInfo and
 * tvTypeInfoName becomes tvTypeInfo.
 */
public abstract class PickerBaseBinding extends ViewDataBinding {
  // views
  public final View banner;
  /**
   * The six borders share the type View with banner and toolbarEdit, so arguments swapped among
   * them still compile and show up only at run time.
   */
  public final View borderOne;
  public final View borderTwo;
  public final View borderThree;
  public final View borderFour;
  public final View borderFive;
  public final View borderSix;
  public final ImageView selectIconTwo;
  public final ImageView selectIconThree;
  public final ImageView selectIconFour;
  public final ImageView selectIconFive;
  public final ImageView selectIconSix;
  /**
   * Set from the statusIcon argument, which RecordEditBinding takes from slot 4 (iv_status).
   */
  public final ImageView statusIcon;
  public final LinearLayout addNoteLayout;
  public final LinearLayout addNoteOptionLayout;
  public final LinearLayout containerOne;
  /**
   * Named like a LinearLayout but typed ConstraintLayout, and filled from the typeInfoLayout
   * argument.
   */
  public final ConstraintLayout llTypeInfo;
  /**
   * All seven pickers share the type NumberPickerView. The constructor lists them as diastolic,
   * hour, minute, month-day, pulse, systolic and year, which is a different order from these
   * fields. Callers must follow the parameter order, because the compiler cannot catch a swap.
   */
  public final NumberPickerView pickerSystolic;
  public final NumberPickerView pickerDiastolic;
  public final NumberPickerView pickerPulse;
  public final NumberPickerView pickerYear;
  public final NumberPickerView pickerMonthDay;
  public final NumberPickerView pickerHour;
  public final NumberPickerView pickerMinute;
  public final View toolbarEdit;
  public final TextView tvDate;
  public final TextView tvTime;
  /**
   * Filled from tvLimit, which RecordEditBinding takes from slot 12 (tv_limited).
   */
  public final TextView tvLevelInfo;
  public final TextView tvSave;
  public final TextView tvTypeInfo;

  public PickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View banner
    , View viewBorderOne
    , View viewBorderTwo
    , View viewBorderThree
    , View viewBorderFour
    , View viewBorderFive
    , View viewBorderSix
    , HorizontalScrollView stageViewHorizontal
    , ImageView iconHelp
    , ImageView selectIconOne
    , ImageView selectIconTwo
    , ImageView selectIconThree
    , ImageView selectIconFour
    , ImageView selectIconFive
    , ImageView selectIconSix
    , ImageView statusIcon
    , LinearLayout addNote
    , LinearLayout addNoteOption
    , LinearLayout containerOne
    , LinearLayout contentScroll
    , LinearLayout dateLayout
    , LinearLayout dateTimeOption
    , LinearLayout stageView
    , LinearLayout sysDiaPulLayout
    , ConstraintLayout typeInfoLayout
    , LinearLayout viewLayoutOne
    , LinearLayout viewLayoutTwo
    , LinearLayout viewLayoutThree
    , LinearLayout viewLayoutFour
    , LinearLayout viewLayoutFive
    , LinearLayout viewLayoutSix
    , NumberPickerView pickerDiastolic
    , NumberPickerView pickerHour
    , NumberPickerView pickerMinute
    , NumberPickerView pickerMonthDay
    , NumberPickerView pickerPulse
    , NumberPickerView pickerSystolic
    , NumberPickerView pickerYear
    , RelativeLayout relayHeader
    , RelativeLayout relayHeaderOption
    , View toolbarEdit
    , TextView tvDate
    , TextView tvLimit
    , TextView tvSave
    , TextView tvTime
    , TextView tvTypeInfoName
  ) {
    // Only the component, root and local field count reach ViewDataBinding; the views are assigned
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.borderOne = viewBorderOne;
    this.borderTwo = viewBorderTwo;
    this.borderThree = viewBorderThree;
    this.borderFour = viewBorderFour;
    this.borderFive = viewBorderFive;
    this.borderSix = viewBorderSix;
    this.selectIconTwo = selectIconTwo;
    this.selectIconThree = selectIconThree;
    this.selectIconFour = selectIconFour;
    this.selectIconFive = selectIconFive;
    this.selectIconSix = selectIconSix;
    this.statusIcon = statusIcon;
    this.addNoteLayout = addNote;
    this.addNoteOptionLayout = addNoteOption;
    this.containerOne = containerOne;
    this.llTypeInfo = typeInfoLayout;
    this.pickerSystolic = pickerSystolic;
    this.pickerDiastolic = pickerDiastolic;
    this.pickerPulse = pickerPulse;
    this.pickerYear = pickerYear;
    this.pickerMonthDay = pickerMonthDay;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.toolbarEdit = toolbarEdit;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvLevelInfo = tvLimit;
    this.tvSave = tvSave;
    this.tvTypeInfo = tvTypeInfoName;
  }
}
