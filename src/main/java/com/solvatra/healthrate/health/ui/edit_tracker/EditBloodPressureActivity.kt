/*
 * Edits a stored blood pressure reading on one screen: three number pickers hold systolic,
 * diastolic and pulse, and text fields hold the date, time and classification. setupListeners
 * reads the launch intent, opens the shared Room database, fills the date and time, and builds the
 * notes dialog. initData configures the pickers and click handlers and seeds the pickers from the
 * record, if one was passed. showBloodLevel turns the two pressure pickers into a level number, a
 * color and a set of visible markers. Save writes a new BloodRecordModel from the current widget
 * state under the original id. Back, save and the toolbar back icon all leave through goBack,
 * which picks the screen to reopen.
 */
package com.solvatra.healthrate.health.ui.edit_tracker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.room.Room
import app.ads.AdManager
import app.core.dialog.BpNotesDialog
import app.core.dialog.DeleteConfirmDialog
import app.core.dialog.TypeInfoDialog
import app.core.util.DateUtils
import app.ads.AdsUtils.isNetworkAvailable
import app.model.BloodRecordModel
import app.model.TagModel
import app.ads.AdsUtils.openActivity
import app.ads.AdsUtils.setSafeClickListener
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.PickerBaseBinding
import app.ui.editbp.listeners.BloodPressureRefreshTask
import app.ui.editbp.listeners.DeleteRecordAction
import app.ui.editbp.listeners.DiastolicPickerChangeListener
import app.ui.editbp.listeners.EditBloodPressureDateListener
import app.ui.editbp.listeners.EditBloodPressureTimeListener
import app.ui.editbp.listeners.EditBloodPressureViewModel
import app.ui.editbp.listeners.NoOpStringHandler
import app.ui.editbp.listeners.SystolicPickerChangeListener
import com.solvatra.healthrate.health.App
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.utils.view.NumberPickerView
import com.bumptech.glide.Glide
import java.util.Calendar
import kotlin.reflect.KClass

/**
 * Fields are shared state between callbacks: showBloodLevel sets bloodLevel and levelColor, the
 * notes dialog replaces notes, and the save handler reads all of them.
 */
class EditBloodPressureActivity : BaseActivity<EditBloodPressureViewModel,PickerBaseBinding>() {
    /**
     * Level number chosen by showBloodLevel, from 2 for the first band up to 6 for the last; 0
     * until showBloodLevel has run once.
     */
    var bloodLevel: Int = 0
    /**
     * Record passed in the intent, or null; it supplies the id that save writes back and the
     * initial picker, date, time and tag values.
     */
    var bloodRecord: BloodRecordModel? = null
    var deleteDialog: DeleteConfirmDialog? = null
    var noteDialog: BpNotesDialog? = null
    /**
     * Hex color string stored with the record, set together with bloodLevel in showBloodLevel.
     */
    var levelColor: String = ""
    /**
     * Tags saved with the record; replaced as a whole, never merged, by the notes dialog's first
     * callback.
     */
    var notes: ArrayList<TagModel> = ArrayList()
    var database: AppDatabase? = null
    /**
     * Value of whichever screen extra was found in setupListeners, or empty; goBack compares it
     * against the same extras.
     */
    var sourceScreen: String = ""
    override fun onBackPressed() {
        goBack()
    }
    companion object {
        const val DEFAULT_MODE = 0

    }

    override fun getViewModelClass(): Class<EditBloodPressureViewModel> {
        return EditBloodPressureViewModel::class.java
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_edit
    }

    /**
     * Runs all widget setup; the record-based picker values below depend on bloodRecord already
     * being set.
     */
    override fun initData() {
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_back).setSafeClickListener {
            goBack()
        }
        mDataBinding.llTypeInfo.setSafeClickListener {
           TypeInfoDialog(this,true,NoOpStringHandler).show()
        }
        mDataBinding.addNoteLayout.setSafeClickListener {
            noteDialog?.show()
        }

        // Each pressure and pulse picker takes its range from the first and last entries of its
        // App option list, so those lists must be ordered and numeric, or toInt throws.
        mDataBinding.pickerSystolic.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_bold)
            setOnValueChangeListenerInScrolling(DiastolicPickerChangeListener(this@EditBloodPressureActivity))
            displayedValues = App.numberOptions.toTypedArray()
            minValue = App.numberOptions.first().toInt()
            maxValue = App.numberOptions.last().toInt()
        }

        mDataBinding.pickerDiastolic.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_bold)
            setOnValueChangeListenerInScrolling(SystolicPickerChangeListener(this@EditBloodPressureActivity))
            displayedValues = App.extendedOptions.toTypedArray()
            minValue = App.extendedOptions.first().toInt()
            maxValue = App.extendedOptions.last().toInt()
        }

        mDataBinding.pickerPulse.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_bold)
            displayedValues = App.shortOptions.toTypedArray()
            minValue = App.shortOptions.first().toInt()
            maxValue = App.shortOptions.last().toInt()
        }

        // Starts on the last year entry by index.
        mDataBinding.pickerYear.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            val displayValues = resources.getStringArray(R.array.year_display)
            displayedValues = displayValues
            value = displayValues.lastIndex
        }

        mDataBinding.pickerMonthDay.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            val displayValues = resources.getStringArray(R.array.year_display)
            displayedValues = displayValues
        }


        mDataBinding.pickerHour.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            val displayValues = resources.getStringArray(R.array.hour_display)
            displayedValues = displayValues
            // Sets the picker to the number parsed from the sixth entry, not to index 5; a
            // non-numeric entry makes toInt throw NumberFormatException.
            value = displayValues[5].toInt()
        }

        mDataBinding.pickerMinute.apply {
            contentTextTypeface = ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            val displayValues = resources.getStringArray(R.array.minute_display)
            displayedValues = displayValues
            // Same scheme: the value comes from parsing the 31st minute entry.
            value = displayValues[30].toInt()
        }

        mDataBinding.addNoteOptionLayout.setSafeClickListener {
            noteDialog?.show()
        }

        // bloodRecord is assigned in
        // setupListeners, so with no record the defaults below apply.
        if (bloodRecord != null) {
            mDataBinding.pickerSystolic.value = bloodRecord!!.systolic
            mDataBinding.pickerDiastolic.value = bloodRecord!!.diastolic
            mDataBinding.pickerPulse.value = bloodRecord!!.pulse
        } else {
            mDataBinding.pickerSystolic.value = 50
            mDataBinding.pickerDiastolic.value = 50
            mDataBinding.pickerPulse.value = 0
        }
        // Handler() with no arguments posts to the current thread's looper, so the task runs on
        // the UI thread about 50 ms later, after the picker values above are in place.
        Handler().postDelayed(BloodPressureRefreshTask(this), 50)

        mDataBinding.tvDate.setSafeClickListener {
            // The dialog opens on today's date, not on the date shown in tvDate; the chosen date
            // goes to EditBloodPressureDateListener.
            val calendar = Calendar.getInstance()
            val yearCurrent = calendar.get(Calendar.YEAR)
            val monthCurrent = calendar.get(Calendar.MONTH)
            val dayCurrent = calendar.get(Calendar.DAY_OF_MONTH)
            val date = DatePickerDialog(
                this@EditBloodPressureActivity,
                R.style.TimePickerTheme,
                EditBloodPressureDateListener(this@EditBloodPressureActivity),
                yearCurrent,
                monthCurrent,
                dayCurrent
            )

            date.show()
        }
        mDataBinding.tvTime.setSafeClickListener {
            val calendar = Calendar.getInstance()
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMinute = calendar.get(Calendar.MINUTE)
            // The last argument, false, opens the dialog in 12-hour mode; it starts at the current
            // time, not at tvTime.
            val themeResId = R.style.TimePickerTheme
            val dialog = TimePickerDialog(
            this@EditBloodPressureActivity,
            themeResId,
            EditBloodPressureTimeListener(this@EditBloodPressureActivity),
            startHour,
            startMinute,
            false
            )
            dialog.show()
        }
        mDataBinding.tvSave.setSafeClickListener {
            // The id comes from bloodRecord with !!, so saving with no record throws a
            // NullPointerException. The year field is the last four characters of the date text,
            // for example "05/03/2024" gives "2024", which holds only for the dd/MM/yyyy text that
            // setupListeners writes. The level and color are whatever showBloodLevel last set.
            database?.getRecordDao()?.addItem(
                BloodRecordModel(
                    bloodRecord?.id!!,
                    mDataBinding.pickerSystolic.value,
                    mDataBinding.pickerDiastolic.value,
                    mDataBinding.pickerPulse.value,
                    levelColor,
                    bloodLevel,
                    mDataBinding.tvDate.text.toString().takeLast(4),
                    mDataBinding.tvDate.text.toString(),
                    mDataBinding.tvTime.text.toString(),
                    DateUtils.parseDate(mDataBinding.tvDate.text.toString()),
                    mDataBinding.tvTypeInfo.text.toString(),
                    notes
                )
            )
            // Runs right after the synchronous DAO call; the database allows main-thread queries.
            goBack()
        }
        val deleteButton = mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete)
        deleteButton.setSafeClickListener {
            // A new dialog is built on each tap and kept in deleteDialog; DeleteRecordAction
            // receives this activity.
            deleteDialog = DeleteConfirmDialog(
                this@EditBloodPressureActivity,
                true,
                DeleteRecordAction(this@EditBloodPressureActivity)
            ).apply {
                show()
            }
        }
    }

    override fun setupListeners() {
        // The banner ad loads only when a network is available; otherwise its container is removed
        // from layout.
        if (isNetworkAvailable(this)) {
            mDataBinding.banner.visibility=View.VISIBLE
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        }else {
            mDataBinding.banner.visibility=View.GONE
        }
        // Shared database instance, created once on first use
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(applicationContext,
                    AppDatabase::class.java, "AppDatabase").allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_back).visibility=View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete).visibility=View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_view).visibility=View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_history).visibility=View.GONE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_title).text=getString(R.string.edit)
        // The history extra is checked before the tracker extra, so if both are present the
        // history value wins.
        if (intent.getStringExtra("SCREEN_HISTORY") != null)
            sourceScreen = intent.getStringExtra("SCREEN_HISTORY")!!
        else if (intent.getStringExtra("SCREEN_TRACKER") != null)
            sourceScreen = intent.getStringExtra("SCREEN_TRACKER")!!
        else
            sourceScreen = ""

        // The tracker record is checked before the history record; each extra is parsed twice,
        // once for the test and once for the value.
        bloodRecord = when {
            intent.getParcelableExtra<BloodRecordModel>("USER_RECORD_TRACKER") != null ->
                intent.getParcelableExtra<BloodRecordModel>("USER_RECORD_TRACKER")
            intent.getParcelableExtra<BloodRecordModel>("USER_RECORD_HISTORY") != null ->
                intent.getParcelableExtra<BloodRecordModel>("USER_RECORD_HISTORY")
            else -> null
        }

        val setTimeCurrent = Calendar.getInstance()
        val day = setTimeCurrent.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so 1 is added; March is 2 and becomes 3.
        val month = setTimeCurrent.get(Calendar.MONTH) + 1
        val year = setTimeCurrent.get(Calendar.YEAR)

        // Pads day and month below 10 with a leading zero. For example, day 5 and month 3 fall to
        // the else branch and give "05/03/2024". The four branches cover every mix, since > 9 and
        // < 10 split the integers exactly.
        when {
            month > 9 && day > 9 -> mDataBinding.tvDate.text = "$day/$month/$year"
            month > 9 && day < 10 -> mDataBinding.tvDate.text = "0$day/$month/$year"
            month < 10 && day > 9 -> mDataBinding.tvDate.text = "$day/0$month/$year"
            else -> mDataBinding.tvDate.text = "0$day/0$month/$year"
        }

        val hour = setTimeCurrent.get(Calendar.HOUR_OF_DAY)
        val minute = setTimeCurrent.get(Calendar.MINUTE)

        // Same padding for 24-hour time: hour 7 and minute 45 match the first branch and give
        // "07:45"; hour 14 and minute 5 give "14:05".
        when {
            hour < 10 && minute > 9 -> mDataBinding.tvTime.text = "0$hour:$minute"
            hour > 9 && minute < 10 -> mDataBinding.tvTime.text = "$hour:0$minute"
            hour < 10 && minute < 10 -> mDataBinding.tvTime.text = "0$hour:0$minute"
            else -> mDataBinding.tvTime.text = "$hour:$minute"
        }
        // An edit keeps the record's own date, time and tags until they are changed here.
        bloodRecord?.let {
            mDataBinding.tvDate.text = it.recordDate
            mDataBinding.tvTime.text = it.recordTime
            notes = it.tagNote
        }
        // Built last so the dialog receives the bloodRecord just resolved; onActivityResult builds
        // it again later.
        createNoteDialog()
    }

    fun goBack() {
        // Each check runs on its own. If the matching extra is missing, getStringExtra returns
        // null, and a String never equals null, so with neither extra the screen just finishes.
        if (sourceScreen == intent.getStringExtra("SCREEN_HISTORY")) {
            openActivity(HistoryBloodActivity::class.java)
        }
        if (sourceScreen == intent.getStringExtra("SCREEN_TRACKER")) {
            openActivity(MainActivity::class.java)
        }
        finish()
    }

    /**
     * The five blocks are separate ifs, not else-if, so every matching block runs and the last one
     * wins. For example, systolic 135 with diastolic 95 matches the third block (130..139) and
     * then the fourth (90..120), ending with level 5 and color "#FF6B00". A pair that matches no
     * block keeps the previous level, color and markers.
     */
    fun showBloodLevel(systolicPicker: NumberPickerView, diastolicPicker: NumberPickerView) {
        // First band: both values low. Each block shows its own marker pair and hides the other
        // four through the hideLevel helpers.
        if (systolicPicker.value in 0..119 && diastolicPicker.value in 0..79) {
            Glide.with(this)
                .load(R.drawable.ic_status_01)
                .into(mDataBinding.statusIcon)
            mDataBinding.selectIconTwo.visibility = View.VISIBLE
            mDataBinding.borderTwo.visibility = View.VISIBLE
            mDataBinding.tvTypeInfo.text = getString(R.string.normal_blood_pressure)
            mDataBinding.tvLevelInfo.text = getString(R.string.blood_level_01)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_normal)
            levelColor = "#00C57E"
            bloodLevel = 2

            hideLevel2Views()
            hideLevel3Views()
            hideLevel4Views()
            hideLevel5Views()
        }

        // Needs diastolic below 80 as well, so systolic 125 with diastolic 85 skips this block and
        // lands in the next.
        if (systolicPicker.value in 120..129 && diastolicPicker.value in 0..79) {
            Glide.with(this)
                .load(R.drawable.ic_status_02)
                .into(mDataBinding.statusIcon)
            mDataBinding.selectIconThree.visibility = View.VISIBLE
            mDataBinding.borderThree.visibility = View.VISIBLE
            mDataBinding.tvTypeInfo.text = getString(R.string.elevated_blood_pressure)
            mDataBinding.tvLevelInfo.text = getString(R.string.blood_level_02)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_elevated)
            levelColor = "#E9D841"
            bloodLevel = 3

            hideLevel1Views()
            hideLevel3Views()
            hideLevel4Views()
            hideLevel5Views()
        }

        // Uses "or": either value in its range is enough. Systolic 110 with diastolic 85 lands
        // here, at level 4.
        if (systolicPicker.value in 130..139 || diastolicPicker.value in 80..89) {
            Glide.with(this)
                .load(R.drawable.ic_status_03)
                .into(mDataBinding.statusIcon)
            mDataBinding.selectIconFour.visibility = View.VISIBLE
            mDataBinding.borderFour.visibility = View.VISIBLE
            mDataBinding.tvTypeInfo.text = getString(R.string.high_blood_pressure_stage_1)
            mDataBinding.tvLevelInfo.text = getString(R.string.blood_level_03)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertension_stage_01)
            levelColor = "#F7B11E"
            bloodLevel = 4

            hideLevel1Views()
            hideLevel2Views()
            hideLevel4Views()
            hideLevel5Views()
        }

        // A systolic of 140..180 or a diastolic of 90..120 selects this band, unless the next
        // block also matches.
        if (systolicPicker.value in 140..180 || diastolicPicker.value in 90..120) {
            Glide.with(this)
                .load(R.drawable.ic_status_04)
                .into(mDataBinding.statusIcon)
            mDataBinding.selectIconFive.visibility = View.VISIBLE
            mDataBinding.borderFive.visibility = View.VISIBLE
            mDataBinding.tvTypeInfo.text = getString(R.string.high_blood_pressure_stage_2)
            mDataBinding.tvLevelInfo.text = getString(R.string.blood_level_04)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertension_stage_02)
            levelColor = "#FF6B00"
            bloodLevel = 5

            hideLevel1Views()
            hideLevel2Views()
            hideLevel3Views()
            hideLevel5Views()
        }

        // Either value above the top of the previous ranges wins over all earlier blocks, because
        // this block runs last.
        if (systolicPicker.value > 180 || diastolicPicker.value > 120) {
            Glide.with(this)
                .load(R.drawable.ic_status_05)
                .into(mDataBinding.statusIcon)
            mDataBinding.selectIconSix.visibility = View.VISIBLE
            mDataBinding.borderSix.visibility = View.VISIBLE
            mDataBinding.tvTypeInfo.text = getString(R.string.diagnose_level_05)
            mDataBinding.tvLevelInfo.text = getString(R.string.blood_level_05)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertensive)
            levelColor = "#D72626"
            bloodLevel = 6

            hideLevel1Views()
            hideLevel2Views()
            hideLevel3Views()
            hideLevel4Views()
        }
    }

    /**
     * Hides the marker pair that the first showBloodLevel block shows; each hideLevelN helper maps
     * to block N in the same way.
     */
    fun hideLevel1Views() {
        mDataBinding.selectIconTwo.visibility = View.INVISIBLE
        mDataBinding.borderTwo.visibility = View.INVISIBLE
    }

    fun hideLevel2Views() {
        mDataBinding.selectIconThree.visibility = View.INVISIBLE
        mDataBinding.borderThree.visibility = View.INVISIBLE
    }

    fun hideLevel3Views() {
        mDataBinding.selectIconFour.visibility = View.INVISIBLE
        mDataBinding.borderFour.visibility = View.INVISIBLE
    }

    fun hideLevel4Views() {
        mDataBinding.selectIconFive.visibility = View.INVISIBLE
        mDataBinding.borderFive.visibility = View.INVISIBLE
    }

    fun hideLevel5Views() {
        mDataBinding.selectIconSix.visibility = View.INVISIBLE
        mDataBinding.borderSix.visibility = View.INVISIBLE
    }

    /**
     * The first callback replaces notes with the dialog's selection. The second callback assumes
     * the list is an ArrayList<TagModel>; any other list
     * type makes the cast throw.
     */
    fun createNoteDialog() {
        // bloodRecord may be null here when no record was passed; the dialog is built with
        // whatever value the field has at this moment.
        noteDialog=BpNotesDialog(this,true,bloodRecord,
            {
                notes = it
                noteDialog?.dismiss()
            },
            {
                val intent = Intent(this, EditAddNotesBloodActivity::class.java)
                intent.putExtras(
                    Bundle().apply {
                        // The "SCREEN_EDIT" extra and the current tag list go to the notes editor;
                        // request code 1001 must match the check in onActivityResult.
                        putString("SCREEN_EDIT", "screen_edit")
                        putParcelableArrayList("LIST_TAG_NEW_RECORD", it as ArrayList<TagModel>)
                    }
                )
                startActivityForResult(intent, 1001)
                // Dismissed after launch; onActivityResult rebuilds the dialog and shows it again.
                noteDialog?.dismiss()
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on result code 1002 for request 1001. The returned Intent is not read, so the
        // rebuilt dialog starts again from bloodRecord, and notes keeps its current value until
        // the dialog's first callback fires.
        if (requestCode == 1001 && resultCode == 1002) {
            createNoteDialog()
            noteDialog?.show()
        }
    }

    override fun preInit() {}
}
