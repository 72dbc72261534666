/*
 * Shows one heart rate reading, lets the user pick a date and time, and stores the reading through
 * Room. initViews fills the date and time fields with the current moment and gets the shared
 * AppDatabase. bindListeners sorts heartRate into slow, normal or fast, wires up the pickers and
 * the help dialog, and on save builds a RecordHeartModel from the displayed texts. Saving and
 * recalculating then pass to the caller's callbacks, while MeasureSuccessShowListener sizes and
 * expands the sheet.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.room.Room
import app.core.dialog.HeartRateInfoDialog
import app.core.util.DateUtils
import app.model.RecordHeartModel
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ResultBaseBinding
import app.ads.AdsUtils
import app.util.TextHelper
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase

class MeasureSuccessSheet(
    @JvmField val activity: Activity,
    canAble: Boolean,
    private val heartRate: Int,
    private val onSaveData: () -> Unit,
    private val onRecalculate: () -> Unit
) : BaseBottomSheetDialogFragment<ResultBaseBinding>(activity, canAble) {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId() = R.layout.bottom_sheet_measure_success
    /**
     * Each tap on the help icon replaces this with a new HeartRateInfoDialog.
     */
    var heartRateDialog: HeartRateInfoDialog? = null
    /**
     * Set from AppDatabase.instance in initViews. While it is null, the save click skips addItem.
     */
    var database: AppDatabase? = null
    /**
     * Holds 1, 2 or 3 for slow, normal or fast. It is set in bindListeners and stored as
     * keyType.
     */
    private var heartRateLevel = 1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener reads this sheet's activity field to size the sheet when it appears.
        dialog.setOnShowListener(MeasureSuccessShowListener(this))
        return dialog
    }

    override fun initViews() {
        val calendar = java.util.Calendar.getInstance()
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so 1 is added to show months as 1 to 12.
        val month = calendar.get(java.util.Calendar.MONTH) + 1
        val year = calendar.get(java.util.Calendar.YEAR)
        // Each branch adds a leading zero where the day or month has one digit, giving dd/MM/yyyy.
        // For 5 March the last branch passes '0', 5, "/0", 3, '/' and then the year.
        when {
            month > 9 && day > 9 -> binding.dateText.text =
                TextHelper.concatMixedNumbers(day, '/', month, '/', year)

            month > 9 && day < 10 -> TextHelper.appendIntAndSetText(
                TextHelper.newBuilderMixedFive('0', day, '/', month, '/'),
                year,
                binding.dateText
            )

            month < 10 && day > 9 -> binding.dateText.text =
                TextHelper.concatMixedFive(day, "/0", month, '/', year)

            else -> TextHelper.appendIntAndSetText(
                TextHelper.newBuilderMixedFiveStr('0', day, "/0", month, '/'),
                year,
                binding.dateText
            )
        }
        // HOUR_OF_DAY runs from 0 to 23, so the time is shown in 24-hour form. As with the date,
        // single digits are padded: 9:05 passes '0', 9, ":0", 5 to give 09:05.
        val hour = calendar.get(java.util.Calendar.HOUR_OF_DAY)
        val minute = calendar.get(java.util.Calendar.MINUTE)
        when {
            (hour < 10) && (minute > 9) -> TextHelper.setTextConcatMixed(
                '0',
                hour,
                ':',
                minute,
                binding.timeText
            )

            (hour > 9) && (minute < 10) -> TextHelper.setTextIntStr(
                hour,
                ":0",
                minute,
                binding.timeText
            )

            (hour < 10) && (minute < 10) -> TextHelper.setTextMixedStr(
                '0',
                hour,
                ":0",
                minute,
                binding.timeText
            )

            else -> TextHelper.setTextIntChar(hour, ':', minute, binding.timeText)

        }
        // Shared database instance, created on first use
        val context: Context = activity
        // The database is built once and shared through AppDatabase.instance. It uses the
        // application context, so it does not hold this activity. allowMainThreadQueries lets the
        // save click call addItem on the UI thread.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "AppDatabase"
                ).allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance

    }

    override fun bindListeners() {
        // Help icon
        AdsUtils.setClickListener(binding.helpIcon) {
            heartRateDialog = HeartRateInfoDialog(activity, true)
            heartRateDialog?.show()

        }
        // The picker opens at today's date, not the shown date, and sends its result to
        // DateSetListener. MONTH is passed without +1 because DatePickerDialog also counts months
        // from 0.
        AdsUtils.setClickListener(binding.dateText) {
            val calendar = java.util.Calendar.getInstance()
            DatePickerDialog(
                activity, R.style.TimePickerTheme,
                DateSetListener(this@MeasureSuccessSheet),
                calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH)
            ).show()
        }
        // The picker opens at the current time, not the shown time. false selects the 12-hour
        // picker view.
        AdsUtils.setClickListener(binding.timeText) {
            val calendar = java.util.Calendar.getInstance()
            TimePickerDialog(
                activity,
                R.style.TimePickerTheme,
                TimeSetListener(this@MeasureSuccessSheet),
                calendar.get(java.util.Calendar.HOUR_OF_DAY),
                calendar.get(java.util.Calendar.MINUTE),
                false
            ).show()
        }

        // Status
        when {
            // Below 60 is slow, 60 to 100 inclusive is normal, and anything else, such as 101, is
            // fast. The progress bar takes the raw value in all three cases.
            heartRate < 60 -> {
                // Slow
                binding.border.setBackgroundResource(R.drawable.border_slow_heart_rate)
                binding.levelText.text = activity.getString(R.string.slow)
                binding.heartRateProgress.progress = heartRate
                heartRateLevel = 1
            }

            heartRate in 60..100 -> {
                // Normal
                binding.border.setBackgroundResource(R.drawable.border_normal_heart_rate)
                binding.levelText.text = activity.getString(R.string.normal)
                binding.heartRateProgress.progress = heartRate
                heartRateLevel = 2
            }

            else -> {
                // Fast
                binding.border.setBackgroundResource(R.drawable.border_fast_heart_rate)
                binding.levelText.text = activity.getString(R.string.fast)
                binding.heartRateProgress.progress = heartRate
                heartRateLevel = 3
            }
        }

        binding.heartRateValue.text = heartRate.toString()

        // Save data button
        AdsUtils.setClickListener(binding.saveDataText) {
            // Lưu dữ liệu vào database
            database?.getMeasureDao()?.addItem(
                RecordHeartModel(
                    id = 0,
                    bpm = heartRate,
                    date = binding.dateText.text.toString(),
                    time = binding.timeText.text.toString(),
                    dateCreate = DateUtils.parseDate(binding.dateText.text.toString()),
                    type = binding.levelText.text.toString(),
                    keyType = heartRateLevel
                )
            )
            // The record stores the date and time text the fields show at tap time, with the level
            // label as type and heartRateLevel as keyType. onSaveData runs even when database is
            // null, and this sheet does not dismiss itself here.
            onSaveData()
        }

        // Recalculate button
        AdsUtils.setClickListener(binding.recalculateText) {
            // This only forwards to the caller. The sheet stays open.
            onRecalculate()
        }

        binding.heartRateProgress.progress = heartRate
        // Disabled so the bar only shows heartRate and the user cannot change it.
        binding.heartRateProgress.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear view cache
        viewCache.clear()
    }

    override fun releaseResources() {
        viewCache.clear()
    }
}
