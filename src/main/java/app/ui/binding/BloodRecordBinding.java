/*
 * Keeps the typed views of one record row and declares the record variable that the generated
 * subclass binds into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.BloodRecordModel;

/**
 * Base for one blood-pressure record row. Parameters follow the view ids in alphabetical order;
 * the fields carry the names the record adapter reads.
 */
public abstract class BloodRecordBinding extends ViewDataBinding {
  // views
  public final ImageView ivEdit;
  public final TextView dateTimeText;
  public final TextView diastolicText;
  public final TextView pulseText;
  public final TextView systolicText;
  public final TextView tagsText;
  public final TextView typeText;
  public final CardView infoCard;

  /**
   * Parameter order must match the generated subclass's super call exactly, because several
   * parameters share a type and a swapped pair would still compile.
   */
  public BloodRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivEdit
    , LinearLayout llSysDia
    , LinearLayout llTypePulse
    , TextView tvDateTimeRecord
    , TextView tvDiastolic
    , TextView tvPulse
    , TextView tvSystolic
    , TextView tvTagNote
    , TextView tvTypeInfo
    , CardView viewInfo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.dateTimeText = tvDateTimeRecord;
    this.diastolicText = tvDiastolic;
    this.pulseText = tvPulse;
    this.systolicText = tvSystolic;
    this.tagsText = tvTagNote;
    this.typeText = tvTypeInfo;
    this.infoCard = viewInfo;
  }

  /**
   * The generated subclass implements this by storing the record and scheduling its layout
   * expressions to run again; a later executePendingBindings applies them at once.
   */
  public abstract void setRecord(BloodRecordModel record);
}
