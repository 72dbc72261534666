/*
 * Shows a measured heart rate with a category and saves it as a record on request. preInit gets
 * the shared AppDatabase and creates it if needed. initViews sorts the rate into slow, normal or
 * fast, then sets the badge, the label, a disabled seekbar and heartRateLevel. Saving inserts a
 * RecordHeartModel built from those values and then calls onSaveData.
 */
package app.core.dialog

import android.app.Activity
import androidx.room.Room
import app.ads.AdsUtils
import app.ads.AdsUtils.onClick
import app.model.RecordHeartModel
import app.core.util.DateUtils
import app.ui.base.BaseDialog
import app.ui.binding.AbstractBmiInputBinding
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase

class CalculateHeartRateDialog(
    private val activity: Activity,
    cancelAble: Boolean,
    private val heartRate: Int,
    private val date: String,
    private val time: String,
    private val onSaveData: () -> Unit
) : BaseDialog<AbstractBmiInputBinding>(activity, cancelAble) {

    /**
     * Category code stored with the record: 1 for slow, 2 for normal, 3 for fast. initViews
     * overwrites it.
     */
    private var heartRateLevel = 1
    private var database: AppDatabase? = null

    override fun getLayoutId(): Int = R.layout.dialog_calculate_heart_rate

    override fun preInit() {
        AdsUtils.loadAd(activity)

        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance =
                    Room.databaseBuilder(activity.applicationContext, AppDatabase::class.java, "AppDatabase")
                        .allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance
    }

    override fun initViews() {
        window?.attributes?.width =
            (AdsUtils.getScreenWidth(activity) * 0.9).toInt()

        // Bands: below 60 is slow, 60 through 100 is normal, above 100 is fast. Example: 72 fails
        // the first test, passes heartRate <= 100, and gets the normal label and level 2.
        when {
            heartRate < 60 -> {
                binding.llTypeInfo.setBackgroundResource(R.drawable.border_slow_heart_rate)
                binding.tvTypeInfo.text = activity.getString(R.string.slow)
                binding.seekbar.progress = heartRate
                heartRateLevel = 1
            }
            heartRate <= 100 -> {
                binding.llTypeInfo.setBackgroundResource(R.drawable.border_normal_heart_rate)
                binding.tvTypeInfo.text = activity.getString(R.string.normal)
                binding.seekbar.progress = heartRate
                heartRateLevel = 2
            }
            else -> {
                binding.llTypeInfo.setBackgroundResource(R.drawable.border_fast_heart_rate)
                binding.tvTypeInfo.text = activity.getString(R.string.fast)
                binding.seekbar.progress = heartRate
                heartRateLevel = 3
            }
        }

        // Disabled so the bar only displays the rate and cannot be dragged.
        binding.seekbar.isEnabled = false
    }

    override fun setupListeners() {
        binding.ivHelp.onClick {
            HeartRateInfoDialog(activity, cancelable).show()
        }

        binding.tvRecalculate.onClick {
            dismiss()
        }

        binding.tvSaveData.onClick {
            // Stores the label as shown on screen, so the saved type text depends on the device
            // language. If database is null, no insert happens, but onSaveData still runs.
            database?.getMeasureDao()?.addItem(
                RecordHeartModel(
                    0,
                    heartRate,
                    date,
                    time,
                    DateUtils.parseDate(date),
                    binding.tvTypeInfo.text.toString(),
                    heartRateLevel
                )
            )
            onSaveData.invoke()
        }
    }
}
