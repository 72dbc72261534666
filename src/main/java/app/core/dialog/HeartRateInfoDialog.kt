/*
 * Shows a heart-rate information dialog sized to 85 percent of the screen width, with the status
 * bar made transparent, and closes it when the got-it text is tapped.
 */
package app.core.dialog

import android.app.Activity
import app.ads.AdsUtils
import app.ads.AdsUtils.setDebouncedClickListener
import app.ui.base.BaseDialog
import app.ui.binding.SpeedHintBinding
import com.solvatra.healthrate.health.R

class HeartRateInfoDialog(private val activity: Activity, cancelable: Boolean) :
    BaseDialog<SpeedHintBinding>(activity, cancelable) {

    override fun preInit() {
        AdsUtils.setStatusBarTransparent(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_heart_rate_info
    }

    override fun initViews() {
        // For example, a screen width of 1080 gives 918, and toInt drops any fraction.
        window?.attributes?.width = (AdsUtils.getScreenWidth(activity) * 0.85).toInt()
    }

    override fun setupListeners() {
        binding.gotItText.setDebouncedClickListener {
            dismiss()
        }
    }


}
