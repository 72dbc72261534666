/*
 * Turns the root view of an inflated layout into the binding object paired with that layout. A
 * static block runs once, at class load, and fills INTERNAL_LAYOUT_ID_LOOKUP with each R.layout id
 * mapped to a local number from 1 to 48. getDataBinder looks the id up and switches on that
 * number. It then checks that the root view's tag names the same layout and builds the paired
 * binding class. Ids missing from the table yield null, and collectDependencies names one more
 * mapper, taken from the data binding library's base adapters package.
 */
package com.solvatra.healthrate.health;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextHelper;
import app.ui.binding.AdLoadingBindingImpl;
import app.ui.binding.AvatarBinding;
import app.ui.binding.BannerContentBinding;
import app.ui.binding.BloodPressureHistoryBinding;
import app.ui.binding.BmiInputBinding;
import app.ui.binding.BmiResultBinding;
import app.ui.binding.CalculatePagerBinding;
import app.ui.binding.CancelDeleteBinding;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.DialogPartBinding;
import app.ui.binding.EditTagBinding;
import app.ui.binding.EmptyItemBinding;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.FeedbackBindingImpl;
import app.ui.binding.GotItBinding;
import app.ui.binding.HeartEditBinding;
import app.ui.binding.HeartPercentBinding;
import app.ui.binding.HeartRateBinding;
import app.ui.binding.HeartRateBindingImpl;
import app.ui.binding.HeartRecordItemBinding;
import app.ui.binding.HeartStartBinding;
import app.ui.binding.HistoryBinding;
import app.ui.binding.HistoryTabBinding;
import app.ui.binding.HomeCardsBinding;
import app.ui.binding.InfoListBinding;
import app.ui.binding.InfoTipBinding;
import app.ui.binding.LevelsFragmentBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.MeasureGuideBinding;
import app.ui.binding.NoteEditBinding;
import app.ui.binding.NoteItemBinding;
import app.ui.binding.NoteTextBinding;
import app.ui.binding.NotesBinding;
import app.ui.binding.OnboardingPagerBinding;
import app.ui.binding.RangeLegendBinding;
import app.ui.binding.RecordBindingImpl;
import app.ui.binding.RecordEditBinding;
import app.ui.binding.RecordItemBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.SpeedHintBindingImpl;
import app.ui.binding.TabBarPagerBinding;
import app.ui.binding.ToolbarScrollBinding;
import app.ui.binding.TipBindingImpl;
import app.ui.binding.WeightHeightBinding;
import app.ui.binding.YesNoDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the generated bindings for layout files that use data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder therefore reads 0 as "not one of these layouts", so a layout given the
   * number 0 could never be bound. Each number must be unique and must have its own case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYADDMANUALLY = 1;

  private static final int LAYOUT_ACTIVITYDETAILINFO = 2;

  /**
   * activity_detail_info_new is a layout separate from activity_detail_info, with its own number
   * and, in the switch, its own binding class.
   */
  private static final int LAYOUT_ACTIVITYDETAILINFONEW = 3;

  private static final int LAYOUT_ACTIVITYEDIT = 4;

  private static final int LAYOUT_ACTIVITYEDITADDNOTES = 5;

  private static final int LAYOUT_ACTIVITYEDITHEART = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHISTORY = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNEWRECORDBLOOD = 10;

  /**
   * The new-record layouts for blood and heart take neighbouring but distinct numbers, 10 and 11,
   * so the switch can tell them apart.
   */
  private static final int LAYOUT_ACTIVITYNEWRECORDHEART = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 13;

  private static final int LAYOUT_BOTTOMSHEETADDRESULT = 14;

  private static final int LAYOUT_BOTTOMSHEETMEASUREGUIDE = 15;

  private static final int LAYOUT_BOTTOMSHEETMEASURESUCCESS = 16;

  /**
   * Dialog layouts take the numbers 17 to 27. Keeping each kind of layout in one run only eases
   * reading; the switch depends on nothing but the values.
   */
  private static final int LAYOUT_DIALOGADDNOTE = 17;

  private static final int LAYOUT_DIALOGATTENTION = 18;

  private static final int LAYOUT_DIALOGBPNOTES = 19;

  private static final int LAYOUT_DIALOGCALCULATEHEARTRATE = 20;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 21;

  private static final int LAYOUT_DIALOGDELETETHETAG = 22;

  private static final int LAYOUT_DIALOGFEEDBACK = 23;

  private static final int LAYOUT_DIALOGHEARTRATEINFO = 24;

  private static final int LAYOUT_DIALOGRESULTBMI = 25;

  private static final int LAYOUT_DIALOGSAVECHANGES = 26;

  private static final int LAYOUT_DIALOGTYPEINFO = 27;

  /**
   * Fragment layouts take 28 to 40, following the activity, bottom sheet and dialog runs.
   */
  private static final int LAYOUT_FRAGMENTBLOODHEART = 28;

  private static final int LAYOUT_FRAGMENTBLOODHISTORY = 29;

  private static final int LAYOUT_FRAGMENTBMI = 30;

  private static final int LAYOUT_FRAGMENTBMICALCULATOR = 31;

  private static final int LAYOUT_FRAGMENTBMIRESULT = 32;

  private static final int LAYOUT_FRAGMENTHEARTHISTORY = 33;

  private static final int LAYOUT_FRAGMENTINFO = 34;

  private static final int LAYOUT_FRAGMENTINFONEW = 35;

  private static final int LAYOUT_FRAGMENTRESULTMEASURE = 36;

  private static final int LAYOUT_FRAGMENTSETTINGS = 37;

  private static final int LAYOUT_FRAGMENTSTARTMEASURE = 38;

  private static final int LAYOUT_FRAGMENTTRACKERBLOOD = 39;

  private static final int LAYOUT_FRAGMENTTRACKERHEART = 40;

  /**
   * Item and small layouts take 41 to 48. 48 is the highest number and also the count of entries,
   * so a new layout would take 49 and need a matching put and case.
   */
  private static final int LAYOUT_ITEMCHIPBP = 41;

  private static final int LAYOUT_ITEMDRAGCHIP = 42;

  private static final int LAYOUT_ITEMINFO = 43;

  private static final int LAYOUT_ITEMRECORDBLOOD = 44;

  private static final int LAYOUT_ITEMRECORDHEART = 45;

  private static final int LAYOUT_LAYOUTITEMLANGUAGE = 46;

  private static final int LAYOUT_LAYOUTITEMVIEW = 47;

  private static final int LAYOUT_LAYOUTTABBAR = 48;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 48 equals the number of entries the static block puts, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. A layout left out here is never bound by this class, even with a case in the
    // switch, because its lookup returns 0. For example, R.layout.fragment_bmi is stored with 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_manually, LAYOUT_ACTIVITYADDMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_info, LAYOUT_ACTIVITYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_info_new, LAYOUT_ACTIVITYDETAILINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_add_notes, LAYOUT_ACTIVITYEDITADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_heart, LAYOUT_ACTIVITYEDITHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_record_blood, LAYOUT_ACTIVITYNEWRECORDBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_record_heart, LAYOUT_ACTIVITYNEWRECORDHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_result, LAYOUT_BOTTOMSHEETADDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_measure_guide, LAYOUT_BOTTOMSHEETMEASUREGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_measure_success, LAYOUT_BOTTOMSHEETMEASURESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_note, LAYOUT_DIALOGADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attention, LAYOUT_DIALOGATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bp_notes, LAYOUT_DIALOGBPNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calculate_heart_rate, LAYOUT_DIALOGCALCULATEHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_the_tag, LAYOUT_DIALOGDELETETHETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_heart_rate_info, LAYOUT_DIALOGHEARTRATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result_bmi, LAYOUT_DIALOGRESULTBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_changes, LAYOUT_DIALOGSAVECHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_info, LAYOUT_DIALOGTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_heart, LAYOUT_FRAGMENTBLOODHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_history, LAYOUT_FRAGMENTBLOODHISTORY);
    // fragment_bmi, fragment_bmi_calculator and fragment_bmi_result are three separate entries, 30
    // to 32, each with its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi, LAYOUT_FRAGMENTBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_calculator, LAYOUT_FRAGMENTBMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_result, LAYOUT_FRAGMENTBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_history, LAYOUT_FRAGMENTHEARTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_new, LAYOUT_FRAGMENTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_measure, LAYOUT_FRAGMENTRESULTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_measure, LAYOUT_FRAGMENTSTARTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_blood, LAYOUT_FRAGMENTTRACKERBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_heart, LAYOUT_FRAGMENTTRACKERHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip_bp, LAYOUT_ITEMCHIPBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drag_chip, LAYOUT_ITEMDRAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_blood, LAYOUT_ITEMRECORDBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_heart, LAYOUT_ITEMRECORDHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_language, LAYOUT_LAYOUTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
    // layout_tab_bar closes the table with 48, matching the capacity passed to the SparseIntArray
    // constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_bar, LAYOUT_LAYOUTTABBAR);
  }

  /**
   * Names the other mappers the data binding framework should consult besides this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
  // A new list is built on every call and sized 1 for its single entry, a mapper from
  // androidx.databinding.library.baseAdapters.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view inflated from layoutId. It returns null when layoutId is
   * not in the table and throws RuntimeException when the view has no tag. It throws
   * IllegalArgumentException when the tag names another layout. Otherwise it returns a binding
   * built from component and view, and it keeps no cache, so each call creates a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout id; the lookup turns it into a number from 1 to 48, or 0 for any id
    // the static block did not add. For example, R.layout.activity_main gives 9.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number leads on. For 0 the whole block is skipped and the method falls
    // through to return null without reading view, so in that case the view may lack a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and then used both for the null check and for the comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // A missing tag fails before the switch with RuntimeException, so callers get a different
      // exception type for "no tag" than for "wrong tag".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so none falls through to the next. Each of
      // the 48 table values has its own case, so the return null after the switch is reached only
      // for ids the table lacks.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDMANUALLY: {
          // The tag must equal the layout path plus the suffix _0 exactly. equals is called on the
          // literal, so a non-String tag, such as an Integer, simply fails the match and reaches
          // the throw below.
          if("layout/activity_add_manually_0".equals(tag)) {
            // The binding receives the same component and view that were passed to this method.
            return new HeartPercentBinding(component, view);
          }
          // The fixed text and the received tag are passed to TextHelper.concatObject to form the
          // exception message. For example, a view tagged layout/activity_edit_0 that reaches this
          // case lands here.
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_add_manually is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDETAILINFO: {
          if("layout/activity_detail_info_0".equals(tag)) {
            // Binding class names here do not echo the layout names, so to find which class serves
            // a layout, look it up in this switch rather than go by naming.
            return new ToolbarScrollBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_detail_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDETAILINFONEW: {
          if("layout/activity_detail_info_new_0".equals(tag)) {
            // This is the only place that pairs activity_detail_info_new with
            // BannerContentBinding; changing the class for that layout means editing just this
            // return.
            return new BannerContentBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_detail_info_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if("layout/activity_edit_0".equals(tag)) {
            return new RecordEditBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITADDNOTES: {
          if("layout/activity_edit_add_notes_0".equals(tag)) {
            // activity_edit_add_notes, number 5, is served by NoteEditBinding, while
            // activity_edit, number 4, uses RecordEditBinding above.
            return new NoteEditBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_edit_add_notes is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITHEART: {
          if("layout/activity_edit_heart_0".equals(tag)) {
            return new HeartEditBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_edit_heart is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            // activity_feedback uses FeedbackBinding here, and dialog_feedback, number 23, uses
            // FeedbackBindingImpl. Keep the two pairs distinct when editing either.
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new HistoryTabBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Traced: R.layout.activity_main looks up to 9 and lands in this case, and the tag
          // layout/activity_main_0 yields a MainActivityBinding.
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWRECORDBLOOD: {
          if("layout/activity_new_record_blood_0".equals(tag)) {
            // The Impl suffix on some classes here and not on others plays no part in selection;
            // the choice rests only on the number and the tag.
            return new RecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_new_record_blood is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWRECORDHEART: {
          if("layout/activity_new_record_heart_0".equals(tag)) {
            // activity_new_record_heart, number 11, is served by MainBindingImpl, and
            // activity_main is served by MainActivityBinding; the similar names refer to different
            // layouts.
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_new_record_heart is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new AdLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if("layout/activity_tutorial_0".equals(tag)) {
            return new OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETADDRESULT: {
          if("layout/bottom_sheet_add_result_0".equals(tag)) {
            // bottom_sheet_add_result is served by HomeCardsBinding; the three bottom sheets, 14
            // to 16, each get a different class.
            return new HomeCardsBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for bottom_sheet_add_result is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETMEASUREGUIDE: {
          if("layout/bottom_sheet_measure_guide_0".equals(tag)) {
            return new MeasureGuideBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for bottom_sheet_measure_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETMEASURESUCCESS: {
          if("layout/bottom_sheet_measure_success_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for bottom_sheet_measure_success is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGADDNOTE: {
          if("layout/dialog_add_note_0".equals(tag)) {
            return new EditTagBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_add_note is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGATTENTION: {
          if("layout/dialog_attention_0".equals(tag)) {
            // The tag check in each dialog case works the same way as above: an exact match on the
            // path with _0, or an IllegalArgumentException that carries the received tag.
            return new GotItBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_attention is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBPNOTES: {
          if("layout/dialog_bp_notes_0".equals(tag)) {
            return new NotesBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_bp_notes is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCALCULATEHEARTRATE: {
          if("layout/dialog_calculate_heart_rate_0".equals(tag)) {
            // dialog_calculate_heart_rate, number 20, is served by BmiInputBinding; only this
            // return ties the two together.
            return new BmiInputBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_calculate_heart_rate is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogPartBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_delete_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETETHETAG: {
          if("layout/dialog_delete_the_tag_0".equals(tag)) {
            // dialog_delete_the_tag uses CancelDeleteBinding, and dialog_delete_confirm, number
            // 21, uses DialogPartBinding, so the two delete dialogs get different binding types.
            return new CancelDeleteBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_delete_the_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if("layout/dialog_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGHEARTRATEINFO: {
          if("layout/dialog_heart_rate_info_0".equals(tag)) {
            return new SpeedHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_heart_rate_info is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRESULTBMI: {
          if("layout/dialog_result_bmi_0".equals(tag)) {
            // dialog_result_bmi, number 25, is served by TipBindingImpl, and fragment_bmi_result,
            // number 32, by BmiResultBinding.
            return new TipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_result_bmi is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSAVECHANGES: {
          if("layout/dialog_save_changes_0".equals(tag)) {
            return new YesNoDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_save_changes is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTYPEINFO: {
          if("layout/dialog_type_info_0".equals(tag)) {
            return new RangeLegendBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for dialog_type_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOODHEART: {
          if("layout/fragment_blood_heart_0".equals(tag)) {
            return new TabBarPagerBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_blood_heart is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOODHISTORY: {
          if("layout/fragment_blood_history_0".equals(tag)) {
            // fragment_blood_history and fragment_tracker_blood, numbers 29 and 39, map to
            // RecyclerScreenBinding and BloodPressureHistoryBinding respectively.
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_blood_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBMI: {
          if("layout/fragment_bmi_0".equals(tag)) {
            // Traced: R.layout.fragment_bmi looks up to 30, and a root view tagged
            // layout/fragment_bmi_0 yields a CalculatePagerBinding. Any other non-null tag throws.
            return new CalculatePagerBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_bmi is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBMICALCULATOR: {
          if("layout/fragment_bmi_calculator_0".equals(tag)) {
            return new WeightHeightBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_bmi_calculator is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBMIRESULT: {
          if("layout/fragment_bmi_result_0".equals(tag)) {
            return new BmiResultBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_bmi_result is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHEARTHISTORY: {
          if("layout/fragment_heart_history_0".equals(tag)) {
            // fragment_heart_history, number 33, uses HistoryBinding, while activity_history,
            // number 8, uses HistoryTabBinding.
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_heart_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINFO: {
          if("layout/fragment_info_0".equals(tag)) {
            return new InfoListBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINFONEW: {
          if("layout/fragment_info_new_0".equals(tag)) {
            return new LevelsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_info_new is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESULTMEASURE: {
          if("layout/fragment_result_measure_0".equals(tag)) {
            // fragment_result_measure, number 36, uses HeartRateBindingImpl, while
            // fragment_tracker_heart, number 40, uses HeartRateBinding.
            return new HeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_result_measure is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTARTMEASURE: {
          if("layout/fragment_start_measure_0".equals(tag)) {
            return new HeartStartBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_start_measure is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRACKERBLOOD: {
          if("layout/fragment_tracker_blood_0".equals(tag)) {
            return new BloodPressureHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_tracker_blood is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRACKERHEART: {
          if("layout/fragment_tracker_heart_0".equals(tag)) {
            return new HeartRateBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_tracker_heart is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHIPBP: {
          if("layout/item_chip_bp_0".equals(tag)) {
            // The two chip item layouts map to NoteTextBinding for item_chip_bp and
            // NoteItemBinding for item_drag_chip.
            return new NoteTextBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for item_chip_bp is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDRAGCHIP: {
          if("layout/item_drag_chip_0".equals(tag)) {
            return new NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for item_drag_chip is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINFO: {
          if("layout/item_info_0".equals(tag)) {
            return new InfoTipBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for item_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECORDBLOOD: {
          if("layout/item_record_blood_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for item_record_blood is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECORDHEART: {
          if("layout/item_record_heart_0".equals(tag)) {
            // item_record_heart uses HeartRecordItemBinding, while item_record_blood, number 44,
            // uses RecordItemBinding.
            return new HeartRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for item_record_heart is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTITEMLANGUAGE: {
          if("layout/layout_item_language_0".equals(tag)) {
            return new AvatarBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for layout_item_language is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTITEMVIEW: {
          if("layout/layout_item_view_0".equals(tag)) {
            return new EmptyItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for layout_item_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTABBAR: {
          if("layout/layout_tab_bar_0".equals(tag)) {
            // Last case. A layout added to the table without a case like these would pass the tag
            // null check, match no case and then return null.
            return new ControlPanelBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for layout_tab_bar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId has no entry in the table, since every case returns or throws.
    return null;
  }

  /**
   * Handles a layout bound over several root views. After the empty check it looks up
   * internalLayoutId as the single-view method does, and it requires the first view to carry a tag
   * when the layout is in the table. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int internalLayoutId) {
    // A null or zero-length array returns null before any lookup, so views[0] is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // internalLayoutId is used as the key, so it is looked up as an R.layout id. baseLayoutId
    // receives a local number from 1 to 48, or 0.
    int baseLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalLayoutId);
    if(baseLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts in the table; the other
      // elements of views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for ids outside the table and for ids in the table whose first view has a tag.
    return null;
  }
}
