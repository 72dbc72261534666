/*
 * Records a new blood pressure reading. Pickers hold the systolic, diastolic and pulse values,
 * text views show the date and time, and a dialog collects notes; saving writes one
 * BloodRecordModel through the Room DAO. setupListeners shows a banner when online, gets the
 * shared AppDatabase, fills the toolbar and the date and time text, and builds the notes dialog.
 * initData fills the pickers, wires the clicks and runs the first classification.
 * classifyBloodPressure keeps levelColor, bloodLevel, the status image and the labels in step with
 * the two pressure pickers. The save click reads those fields together with notes, and both ways
 * out start MainActivity and finish this screen.
 */
package com.solvatra.healthrate.health.ui.new_record_blood

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.room.Room
import com.solvatra.healthrate.health.App
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.utils.view.NumberPickerView
import com.bumptech.glide.Glide
import app.ads.AdsUtils.hasInternet
import app.ads.AdsUtils.onClickWithDebounce
import app.ads.AdsUtils.startScreen
import app.ads.AdManager
import app.core.dialog.BpNotesDialog
import app.core.dialog.TypeInfoDialog
import app.core.util.DateUtils
import app.model.BloodRecordModel
import app.model.TagModel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.SettingsBaseBinding
import app.ui.common.type.DiastolicValueListener
import app.ui.common.type.RecordDateListener
import app.ui.common.type.RecordTimeListener
import app.ui.common.type.SystolicValueListener
import app.ui.common.type.TypeSelectionAction
import app.ui.common.type.YearListProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NewRecordBloodPressureActivity :
    BaseActivity<YearListProvider, SettingsBaseBinding>() {
    /**
     * Built by createNoteDialog and rebuilt after the tag editor returns; the click handlers use
     * safe calls, so a click before it exists does nothing.
     */
    var noteDialog: BpNotesDialog? = null
    /**
     * Copied from the shared AppDatabase.instance in setupListeners, which builds that instance
     * first if none exists.
     */
    var database: AppDatabase? = null

    companion object {
        /**
         * Passed as the id of every record this screen saves.
         */
        const val DEFAULT_ID = 0
    }


    /**
     * Set by classifyBloodPressure to the number of the matched level block and stored with the
     * record; it stays 0 only until the first classification.
     */
    var bloodLevel = 0
    /**
     * Replaced wholesale by the dialog's save callback, so the record holds only the tags from the
     * last save, or an empty list if none was saved.
     */
    var notes = ArrayList<TagModel>()
    /**
     * Colour string for the matched level, written by classifyBloodPressure and saved with the
     * record alongside bloodLevel.
     */
    var levelColor = ""
    override fun getViewModelClass(): Class<YearListProvider> = YearListProvider::class.java
    override fun getLayoutId(): Int = R.layout.activity_new_record_blood
    override fun preInit() {}
    override fun injectFragment(fragment: BaseFragment<*, *>) {}
    override fun openScreen(fragment: kotlin.reflect.KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
    /**
     * Besides the listeners, this prepares the ad banner, the database, the toolbar, the initial
     * date and time text and the notes dialog.
     */
    override fun setupListeners() {
        // The banner container is hidden offline, so no empty space is left where the ad would be.
        if (hasInternet(this)) {
            mDataBinding.viewOne.visibility = View.VISIBLE
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.viewOne.visibility = View.GONE
        }
        // The builder allows main thread queries, because the save click calls addItem directly on
        // the UI thread.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance =
                    Room.databaseBuilder(applicationContext, AppDatabase::class.java, "AppDatabase")
                        .allowMainThreadQueries()
                        .build()
            }
        }
        database = AppDatabase.instance
        // The toolbar layout is shared, so only cancel and the title are kept for this screen;
        // back, history and delete are hidden.
        mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_back)
            .visibility = View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_history)
            .visibility = View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_delete)
            .visibility = View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_cancel)
            .visibility = View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.pressure_record)

        // The date text is dd/MM/yyyy with the day and month padded to two digits, e.g. day 5 of
        // month 3 gives 05/03/ followed by the year. The save click depends on this format,
        // because it takes the year from the last four characters.
        val calendar = Calendar.getInstance()
        val dayDate = calendar[Calendar.DAY_OF_MONTH]
        val monthDate = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        if (monthDate > 9 && dayDate > 9) {
            mDataBinding.tvDate.text = "$dayDate/$monthDate/$year"
        } else {
            when {
                monthDate > 9 && dayDate < 10 -> {
                    mDataBinding.tvDate.text = "0$dayDate/$monthDate/$year"
                }
                monthDate < 10 && dayDate > 9 -> {
                    mDataBinding.tvDate.text = "$dayDate/0$monthDate/$year"
                }
                else -> {
                    mDataBinding.tvDate.text = "0$dayDate/0$monthDate/$year"
                }
            }
        }
        // HOUR_OF_DAY gives the 24-hour clock, and each branch pads whichever part is below 10, so
        // hour 7 and minute 5 give 07:05, and hour 14 and minute 30 give 14:30.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        when {
            hour < 10 && minute > 9 -> {
                mDataBinding.tvTime.text = "0$hour:$minute"
            }
            hour > 9 && minute < 10 -> {
                mDataBinding.tvTime.text = "$hour:0$minute"
            }
            hour < 10 && minute < 10 -> {
                mDataBinding.tvTime.text = "0$hour:0$minute"
            }
            else -> {
                mDataBinding.tvTime.text = "$hour:$minute"
            }
        }

        createNoteDialog()
    }

    /**
     * Every picker range is read from a list of numeric strings, so an empty or non-numeric list
     * throws here, when the screen is set up.
     */
    override fun initData() {

        // Cancel goes through onBackPressed, so it returns to MainActivity the same way the system
        // back action does.
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_cancel).onClickWithDebounce {
            onBackPressed()
        }

        mDataBinding.llTypeInfo.onClickWithDebounce {
            TypeInfoDialog(this, true, TypeSelectionAction).show()
        }

        mDataBinding.layoutOne.onClickWithDebounce {
            noteDialog?.show()
        }

        // SYSTOLIC
        val pickerSystolic = mDataBinding.pickerSystolic

        pickerSystolic.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_bold))
        pickerSystolic.setOnValueChangeListenerInScrolling(DiastolicValueListener(this))
        // The bounds come from the first and last option parsed as integers, so the list must be
        // in ascending numeric order for the range to match the displayed labels.
        pickerSystolic.refreshByNewDisplayedValues(App.numberOptions.toTypedArray())
        pickerSystolic.minValue = App.numberOptions.first().toInt()
        pickerSystolic.maxValue = App.numberOptions.last().toInt()

        // DIASTOLIC
        val pickerDiastolic = mDataBinding.pickerDiastolic

        pickerDiastolic.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_bold))
        pickerDiastolic.setOnValueChangeListenerInScrolling(
            SystolicValueListener(this)
        )
        pickerDiastolic.refreshByNewDisplayedValues(App.extendedOptions.toTypedArray())
        pickerDiastolic.minValue = App.extendedOptions.first().toInt()
        pickerDiastolic.maxValue = App.extendedOptions.last().toInt()

        // PULSE
        val pickerPulse = mDataBinding.pickerSix
        pickerPulse.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_bold))
        pickerPulse.refreshByNewDisplayedValues(App.shortOptions.toTypedArray())
        pickerPulse.minValue = App.shortOptions.first().toInt()
        pickerPulse.maxValue = App.shortOptions.last().toInt()

        // YEAR
        val pickerYear = mDataBinding.pickerTwo
        pickerYear.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_semi_bold))
        // The year picker starts on the last entry of the view model's year range.
        pickerYear.refreshByNewDisplayedValues(mViewModel.getYearRange().toTypedArray())
        pickerYear.value = mViewModel.getYearRange().lastIndex
        // DAY
        val pickerDate = mDataBinding.pickerSeven
        pickerDate.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_semi_bold))
        // Builds one label per day, formatted like "Mar 5" in English, from the first day of the
        // current year onward.
        val dates = ArrayList<String>()

        val currentDate = Calendar.getInstance()
        currentDate.set(Calendar.DAY_OF_YEAR, 1)
        currentDate.set(Calendar.HOUR, 0)
        currentDate.set(Calendar.MINUTE, 0)
        currentDate.set(Calendar.SECOND, 0)

        val endDate = Calendar.getInstance()
        if (endDate[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]) {
            endDate.add(Calendar.YEAR, 1)
            endDate.set(Calendar.DAY_OF_YEAR, 1)
            endDate.set(Calendar.HOUR, 0)
            endDate.set(Calendar.MINUTE, 0)
            endDate.set(Calendar.SECOND, 0)
            endDate.add(Calendar.DATE, -1)
        }
        val sdf = SimpleDateFormat("MMM d", Locale.ENGLISH)

        // The loop steps one day at a time until currentDate passes endDate, so the day the loop
        // ends on is the last label in the list.
        while (!currentDate.after(endDate)) {
            dates.add(sdf.format(Date(currentDate.timeInMillis)))
            currentDate.add(Calendar.DATE, 1)
        }

        pickerDate.refreshByNewDisplayedValues(dates.toTypedArray())
        // HOUR
        val pickerHour = mDataBinding.pickerFour
        pickerHour.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_semi_bold))
        // The start value is parsed from an entry of the display array, so that entry must be
        // numeric, or toInt throws.
        val displayedValues = pickerHour.resources.getStringArray(R.array.hour_display)
        pickerHour.refreshByNewDisplayedValues(displayedValues)
        pickerHour.value = displayedValues[5].toInt()

        // MINUTE
        val pickerMinute = mDataBinding.pickerOne
        pickerMinute.setContentTextTypeface(ResourcesCompat.getFont(this, R.font.montserrat_semi_bold))
        val displayedValues1 = pickerMinute.resources.getStringArray(R.array.minute_display)
        pickerMinute.refreshByNewDisplayedValues(displayedValues1)
        // The minute picker starts on the value parsed from entry 30 of its display array, which
        // must exist and be numeric.
        pickerMinute.value = displayedValues1[30].toInt()

        // Both pressure pickers start at 50, so the first classification below matches only the
        // level one block (50 is in 0..119 and in 0..79).
        mDataBinding.pickerSystolic.value = 50
        mDataBinding.pickerDiastolic.value = 50
        classifyBloodPressure(mDataBinding.pickerSystolic, mDataBinding.pickerDiastolic)

        mDataBinding.layoutTwo.onClickWithDebounce {
            noteDialog?.show()
        }

        // The date and time dialogs always open on the current moment, not on the text already
        // shown; their listeners receive this activity.
        mDataBinding.tvDate.onClickWithDebounce {
            val c = Calendar.getInstance()
            DatePickerDialog(
                this, R.style.TimePickerTheme,
                RecordDateListener(this),
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
                .show()
        }

        mDataBinding.tvTime.onClickWithDebounce {
            val c = Calendar.getInstance()
            TimePickerDialog(
                this,
                R.style.TimePickerTheme,
                RecordTimeListener(this),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                false
            ).show()
        }

        // The save builds the record from the pickers' current values, the last classification,
        // and the date and time text. The year field is the last four characters of the date text,
        // and the text is also parsed by DateUtils. After adding the record, it moves to
        // MainActivity and finishes. If database is null, nothing is written, but the screen still
        // moves on.
        mDataBinding.textOne.onClickWithDebounce {
            database?.getRecordDao()?.apply {
                addItem(
                    BloodRecordModel(
                        DEFAULT_ID,
                        pickerSystolic.value,
                        pickerDiastolic.value,
                        pickerPulse.value,
                        levelColor,
                        bloodLevel,
                        mDataBinding.tvDate.text.toString().takeLast(4),
                        mDataBinding.tvDate.text.toString(),
                        mDataBinding.tvTime.text.toString(),
                        DateUtils.parseDate(mDataBinding.tvDate.text.toString()),
                        mDataBinding.tvBloodType.text.toString(),
                        notes
                    )
                )
            }
            startScreen(MainActivity::class.java)
            finish()
        }
    }


    /**
     * The five checks are independent ifs, not else-ifs, so every matching block runs and the last
     * one to match decides the result. For example, systolic 150 and diastolic 85 first match
     * level three (85 is in 80..89) and then level four (150 is in 140..180). Level four then sets
     * the text, colour and bloodLevel 5, and hides the level three indicators.
     */
    fun classifyBloodPressure(numberOne: NumberPickerView, numberTwo: NumberPickerView) {
        val value = numberOne.value
        val size = numberTwo.value

        //LEVEL 01
        if (numberOne.value in 0..119 && numberTwo.value in 0..79) {
            Glide.with(this).load(R.drawable.ic_status_01).into(mDataBinding.ivStatus)
            mDataBinding.imageOne.visibility = View.VISIBLE
            mDataBinding.viewThree.visibility = View.VISIBLE
            mDataBinding.tvBloodType.text = getString(R.string.normal_blood_pressure)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_01)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_normal)
            levelColor = "#00C57E"
            bloodLevel = 2
            hideLevel2()
            hideLevel3()
            hideLevel4()
            hideLevel5()
        }

        //LEVEL 02
        if (value in 120..129 && size in 0..79) {
            // Level two needs systolic 120 to 129 with diastolic below 80; any diastolic of 80 or
            // more is left to the later checks.
            Glide.with(this).load(R.drawable.ic_status_02).into(mDataBinding.ivStatus)
            mDataBinding.imageTwo.visibility = View.VISIBLE
            mDataBinding.viewFour.visibility = View.VISIBLE
            mDataBinding.tvBloodType.text = getString(R.string.elevated_blood_pressure)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_02)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_elevated)
            levelColor = "#E9D841"
            bloodLevel = 3
            hideLevel1()
            hideLevel3()
            hideLevel4()
            hideLevel5()
        }

        //LEVEL 03
        if (value in 130..139 || size in 80..89) {
            // Levels three to five use or, so one reading in range is enough; for example,
            // systolic 110 with diastolic 95 ends at level four.
            Glide.with(this).load(R.drawable.ic_status_03).into(mDataBinding.ivStatus)
            mDataBinding.imageThree.visibility = View.VISIBLE
            mDataBinding.viewFive.visibility = View.VISIBLE
            mDataBinding.tvBloodType.text = getString(R.string.high_blood_pressure_stage_1)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_03)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertension_stage_01)
            levelColor = "#F7B11E"
            bloodLevel = 4
            hideLevel1()
            hideLevel2()
            hideLevel4()
            hideLevel5()
        }

        //LEVEL 04
        if (value in 140..180 || size in 90..120) {
            // Each block shows its own image and divider and hides the other four pairs, so only
            // the pair of the last matching level stays visible.
            Glide.with(this).load(R.drawable.ic_status_04).into(mDataBinding.ivStatus)
            mDataBinding.imageFour.visibility = View.VISIBLE
            mDataBinding.viewSix.visibility = View.VISIBLE
            mDataBinding.tvBloodType.text = getString(R.string.high_blood_pressure_stage_2)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_04)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertension_stage_02)
            levelColor = "#FF6B00"
            bloodLevel = 5
            hideLevel1()
            hideLevel2()
            hideLevel3()
            hideLevel5()
        }

        //LEVEL 05
        if (numberOne.value > 180 || numberTwo.value > 120) {
            Glide.with(this).load(R.drawable.ic_status_05).into(mDataBinding.ivStatus)
            mDataBinding.imageFive.visibility = View.VISIBLE
            mDataBinding.viewSeven.visibility = View.VISIBLE
            mDataBinding.tvBloodType.text = getString(R.string.diagnose_level_05)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_05)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertensive)
            levelColor = "#D72626"
            bloodLevel = 6
            hideLevel1()
            hideLevel2()
            hideLevel3()
            hideLevel4()
        }
    }

    /**
     * The hide helpers use INVISIBLE rather than GONE, so the hidden indicators still keep their
     * space in the layout.
     */
    fun hideLevel1() {
        mDataBinding.imageOne.visibility = View.INVISIBLE
        mDataBinding.viewThree.visibility = View.INVISIBLE
    }

    fun hideLevel2() {
        mDataBinding.imageTwo.visibility = View.INVISIBLE
        mDataBinding.viewFour.visibility = View.INVISIBLE
    }

    fun hideLevel3() {
        mDataBinding.imageThree.visibility = View.INVISIBLE
        mDataBinding.viewFive.visibility = View.INVISIBLE
    }

    fun hideLevel4() {
        mDataBinding.imageFour.visibility = View.INVISIBLE
        mDataBinding.viewSix.visibility = View.INVISIBLE
    }

    fun hideLevel5() {
        mDataBinding.imageFive.visibility = View.INVISIBLE
        mDataBinding.viewSeven.visibility = View.INVISIBLE
    }

    /**
     * The edit path sends the dialog's current tag list to EditAddNotesBloodActivity under request
     * code 1001, along with a marker string for this screen, and closes the dialog.
     */
    fun createNoteDialog() {
        // Each Save in the dialog replaces notes with the tags selected there.
        noteDialog = BpNotesDialog(this, true, null, onClickSave = { selectedList ->
            notes = selectedList
            noteDialog?.dismiss()
        }, onClickEditAdd = { data ->
            val intent = Intent(this, EditAddNotesBloodActivity::class.java)
            val args: Bundle = Bundle()
            args.putString("SCREEN_NEW_RECORD", "screen_new_record")
            args.putParcelableArrayList("LIST_TAG_NEW_RECORD", data as ArrayList<TagModel>)
            intent.putExtras(args)
            startActivityForResult(intent, 1001)
            noteDialog?.dismiss()
        })
    }

    /**
     * The dialog is rebuilt and shown again only when request 1001 returns result code 1002; any
     * other result leaves it closed. The new instance starts from whatever BpNotesDialog loads,
     * and notes is unchanged until its save callback runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1002) {
            createNoteDialog()
            noteDialog?.show()
        }
    }

    /**
     * Back always starts MainActivity and finishes this screen, so the activity is not simply
     * popped off the stack, and nothing is saved.
     */
    override fun onBackPressed() {
        startScreen(MainActivity::class.java)
        finish()
    }

}
