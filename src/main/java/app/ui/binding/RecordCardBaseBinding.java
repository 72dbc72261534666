/*
 * Holds record card views for subclasses and requires them to implement setRecord for a
 * RecordHeartModel. ivEdit is stored as iconView, tvDateTime as dateTimeText, tvSystolic as
 * systolicText, tvDiastolic as diastolicText and viewInfo as infoCard. Each subclass decides what
 * setRecord does with the record.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.RecordHeartModel;

public abstract class RecordCardBaseBinding extends ViewDataBinding {
  // views
  public final ImageView iconView;
  public final TextView dateTimeText;
  public final TextView systolicText;
  public final TextView diastolicText;
  public final CardView infoCard;

  public RecordCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivEdit
    , LinearLayout llSysDia
    , LinearLayout llTypePulse
    , TextView tvDateTime
    , TextView tvDiastolic
    , TextView tvSystolic
    , CardView viewInfo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivEdit;
    this.dateTimeText = tvDateTime;
    this.systolicText = tvSystolic;
    this.diastolicText = tvDiastolic;
    this.infoCard = viewInfo;
  }

  public abstract void setRecord(RecordHeartModel mRecord);
}
