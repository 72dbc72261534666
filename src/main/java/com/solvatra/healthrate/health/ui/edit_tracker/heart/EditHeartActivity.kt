/*
 * Lets the user change one saved heart-rate reading. setupListeners reads the record and the
 * screen it came from out of the launching intent. It then prepares the shared Room database and
 * fills the date, time, bpm field, colour band and seek bar. initData wires the toolbar, the
 * pickers, the info icon, a text watcher on the bpm field and the save button. Saving checks the
 * typed bpm, writes it into the same record object with its date and time and a band code, stores
 * it with updateItem and leaves through returnToSource, the same exit a back press takes.
 */
package com.solvatra.healthrate.health.ui.edit_tracker.heart

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.room.Room
import kotlin.reflect.KClass
import app.ads.AdsUtils
import app.ads.AdManager
import com.solvatra.healthrate.health.R
import app.model.RecordHeartModel
import com.solvatra.healthrate.health.database.AppDatabase
import app.ui.binding.SeekBarBaseBinding
import app.core.dialog.DeleteConfirmDialog
import app.core.dialog.HeartRateInfoDialog
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import app.core.util.DateUtils
import app.core.ui.heart.EditHeartDateListener
import app.core.ui.heart.EditHeartTimeListener
import app.core.ui.heart.EditHeartViewModel
import app.core.ui.heart.DeleteHeartRecordAction
import java.util.Calendar

class EditHeartActivity : BaseActivity<EditHeartViewModel, SeekBarBaseBinding>() {

    var warningDialog: DeleteConfirmDialog? = null
    var database: AppDatabase? = null
    /**
     * The record being edited: it comes from the intent in setupListeners and the save click
     * changes it in place before handing it to updateItem.
     */
    var heartRecord: RecordHeartModel? = null
    /**
     * Holds the value of whichever screen extra was found, or empty; returnToSource compares it
     * with the extras again to decide where to go.
     */
    var sourceScreen = ""

    override fun getViewModelClass(): Class<EditHeartViewModel> = EditHeartViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_edit_heart

    /**
     * Left empty because this screen hosts no fragments.
     */
    override fun openScreen(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun bindFragment(fragment: BaseFragment<*, *>) {}

    override fun preInit() {}
    override fun initData() {
        AdsUtils.setOnClick(
            getBinding().toolbarEdit.findViewById<TextView>(R.id.tv_delete)
        ) {
            // A new dialog is built on every tap and kept in warningDialog; the delete action is
            // given this activity.
            warningDialog = DeleteConfirmDialog(
                this,
                true,
                DeleteHeartRecordAction(this)
            )
            warningDialog?.show()

        }


        AdsUtils.setOnClick(
            getBinding().statusIcon
        ) {
            HeartRateInfoDialog(this, true).show()

        }

        AdsUtils.setOnClick(
            getBinding().valueText
        ) {
            // The date picker opens on today's date, not on the record's date.
            val c = Calendar.getInstance()
            DatePickerDialog(
                this, R.style.TimePickerTheme,
                EditHeartDateListener(this), c[Calendar.YEAR],
                c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
            ).show()


        }

        AdsUtils.setOnClick(
            getBinding().tvTime
        ) {
            val c = Calendar.getInstance()
            // The final false requests a 12-hour picker, although setupListeners writes the label
            // in 24-hour form.
            TimePickerDialog(
                this,
                R.style.TimePickerTheme,
                EditHeartTimeListener(this),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                false
            ).show()

        }

        getBinding().noteEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field shows the invalid-value toast on that keystroke; nothing is
                // saved or reset.
                if (s != null && s.isNotEmpty()) {


                    // Only whole numbers from 40 up change the header; for example "75" passes 40,
                    // is not below 60 and is at most 100, so it gets the normal border, while
                    // "30", "abc" (read as 0) or "250" leave the header unchanged.
                    if ((s.toString().toIntOrNull() ?: 0) >= 40) {
                        if (s.toString().toInt() < 60) {
                            getBinding().headerLayout.setBackgroundResource(R.drawable.border_slow_heart_rate)
                            // The seek bar is set from the stored record's bpm, not the typed
                            // number, and heartRecord must be non-null here or the !! throws.
                            getBinding().seekBar.progress = heartRecord?.bpm!!
                        } else if (s.toString().toInt() <= 100) {
                            getBinding().headerLayout.setBackgroundResource(R.drawable.border_normal_heart_rate)
                            getBinding().seekBar.progress = heartRecord?.bpm!!
                        } else if (s.toString().toInt() <= 200) {
                            getBinding().headerLayout.setBackgroundResource(R.drawable.border_fast_heart_rate)
                            getBinding().seekBar.progress = heartRecord?.bpm!!
                        }
                    }
                } else {
                    Toast.makeText(
                        this@EditHeartActivity,
                        getString(R.string.please_input_a_valid_value),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        AdsUtils.setOnClick(
            getBinding().unitText
        ) {
            if (getBinding().noteEdit.text.toString().isNotEmpty()) {
                // Non-numeric text becomes 0, which fails the range check and lands in the toast
                // branch.
                val value = getBinding().noteEdit.text.toString().toIntOrNull() ?: 0
                if (value in 40..200) {

                    // The band code follows the same limits as the border colours: 55 gives 1, 60
                    // gives 2, 101 gives 3; because value is already within 40..200, one of the
                    // three branches always runs.
                    if (value < 60) {
                        heartRecord?.keyType = 1
                    } else if (value <= 100) {
                        heartRecord?.keyType = 2
                    } else if (value <= 200) {
                        heartRecord?.keyType = 3
                    }
                    // toInt cannot fail here because the same text already parsed with
                    // toIntOrNull.
                    heartRecord?.bpm = getBinding().noteEdit.text.toString().toInt()
                    // Date and time are stored as the label strings exactly as displayed.
                    heartRecord?.date = getBinding().valueText.text.toString()
                    heartRecord?.time = getBinding().tvTime.text.toString()

                    // dateCreate is derived from the same date label, so it follows any date
                    // chosen in the picker once the label shows it.
                    heartRecord?.dateCreate =
                        DateUtils.parseDate(getBinding().valueText.text.toString())

                    // If no record came in the intent, nothing is written, but returnToSource
                    // still closes the screen.
                    heartRecord?.let { record ->
                        database?.getMeasureDao()?.updateItem(record)
                    }
                    returnToSource()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.please_input_a_valid_value),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClick

                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_input_a_valid_value),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        AdsUtils.setOnClick(
            getBinding().toolbarEdit.findViewById<ImageView>(R.id.iv_back)
        ) {
            finish()
        }
    }

    override fun setupListeners() {
        // The divider is shown only when a banner is requested, so the layout collapses when ads
        // are off.
        if (AdsUtils.canShowAds(
                this
            )
        ) {
            getBinding().dividerView.visibility = View.VISIBLE
            AdManager.getInstance().loadBanner(
                this,
                getString(R.string.banner_all)
            )
        } else {
            getBinding().dividerView.visibility =
                View.GONE
        }

        // The shared toolbar is reconfigured for editing: back, delete and the view icon shown,
        // history hidden.
        getBinding().toolbarEdit.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        getBinding().toolbarEdit.findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.edit)

        getBinding().toolbarEdit.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        getBinding().toolbarEdit.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        getBinding().toolbarEdit.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
        // Builds the shared database only if none exists yet. Main-thread queries are allowed
        // because the save click calls updateItem directly on the UI thread.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                val builder = Room.databaseBuilder(
                    this.applicationContext,
                    AppDatabase::class.java, "AppDatabase"
                )

                builder.allowMainThreadQueries()

                val newInstance = builder.build()
                AppDatabase.instance = newInstance
            }
        }
        database = AppDatabase.instance
        // The history extra is checked first, so if both are present the screen counts as opened
        // from history.
        sourceScreen = if (intent.getStringExtra("SCREEN_HISTORY") != null) {
            intent.getStringExtra("SCREEN_HISTORY")!!
        } else if (intent.getStringExtra("SCREEN_TRACKER") != null) {
            intent.getStringExtra("SCREEN_TRACKER")!!
        } else {
            ""
        }
        // For the record, the tracker key takes priority over the history key.
        heartRecord = if (intent.getParcelableExtra<Parcelable?>("RECORD_HEART_TRACKER") != null) {
            intent.getParcelableExtra<Parcelable>("RECORD_HEART_TRACKER") as RecordHeartModel?
        } else if (intent.getParcelableExtra<Parcelable?>("RECORD_HEART_HISTORY") != null) {
            intent.getParcelableExtra<Parcelable>("RECORD_HEART_HISTORY") as RecordHeartModel?
        } else {
            null
        }


        // Current date as dd/MM/yyyy
        val c = Calendar.getInstance()
        // The labels start at the current moment; the record's own date and time replace them
        // below.
        val day = c[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so 1 is added for display.
        val month = c[Calendar.MONTH] + 1
        val year = c[Calendar.YEAR]
        // Each part below 10 gets a leading zero; for example day 5 in March becomes "05/03/"
        // followed by the year.
        if (month > 9 && day > 9) {
            getBinding().valueText.text = "$day/$month/$year"
        } else if (month > 9 && day < 10) {

            getBinding().valueText.text = "0$day/$month/$year"
        } else if (month < 10 && day > 9) {

            getBinding().valueText.text = "$day/0$month/$year"
        } else {

            getBinding().valueText.text = "0$day/0$month/$year"
        }

        // Current time as HH:mm
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]

        // Same padding for the time: hour 9 and minute 7 give "09:07".
        if (hour < 10 && minute > 9) {
            getBinding().tvTime.text = "0$hour:$minute"
        } else if (hour > 9 && minute < 10) {
            getBinding().tvTime.text = "$hour:0$minute"
        } else if (hour < 10 && minute < 10) {
            getBinding().tvTime.text = "0$hour:0$minute"
        } else {
            getBinding().tvTime.text = "$hour:$minute"

        }
        // An edit keeps the record's own date and time until they are changed here.
        heartRecord?.let {
            getBinding().valueText.text = it.date
            getBinding().tvTime.text = it.time
        }

        // A null record would put the text "null" here; the !! on the next check then throws, so
        // the activity needs a record extra.
        getBinding().noteEdit.setText(heartRecord?.bpm.toString())

        // These limits have no 40 or 200 bounds, unlike the watcher: 35 still shows the slow
        // border and 210 the fast one.
        if (heartRecord?.bpm!! < 60) {
            getBinding().headerLayout.setBackgroundResource(R.drawable.border_slow_heart_rate)
        } else {
            if (heartRecord?.bpm!! <= 100) {
                getBinding().headerLayout.setBackgroundResource(R.drawable.border_normal_heart_rate)
            } else {
                getBinding().headerLayout.setBackgroundResource(R.drawable.border_fast_heart_rate)

            }
        }
        getBinding().seekBar.progress = heartRecord?.bpm!!

        // The seek bar only displays the value; it cannot be dragged.
        getBinding().seekBar.isEnabled = false
    }

    fun returnToSource() {
        // When neither extra was supplied, sourceScreen is "" while getStringExtra returns null,
        // so neither branch navigates and the screen only finishes.
        if (sourceScreen == intent.getStringExtra("SCREEN_HISTORY")) {
            navigateTo(
                HistoryBloodActivity::class.java,
                with(Bundle()) {
                    // Tells the history screen which page to show.
                    putInt("key_show_viewpager_history", 1)
                    this
                })
        }
        if (sourceScreen == intent.getStringExtra("SCREEN_TRACKER")) {
            navigateTo(
                MainActivity::class.java,
                with(Bundle()) {
                    putInt("key_show_viewpager_main", 1)
                    this
                })
        }
        // finish runs in every case, after any navigation.
        finish()
    }

    override fun onBackPressed() {
        // Back goes through the same routing as a save, so it opens the source screen instead of
        // just popping this one.
        returnToSource()
    }

}
