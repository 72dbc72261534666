/*
 * Shows a fixed message dialog, 85% of the screen width wide, that closes when its primary text is
 * tapped.
 */
package app.core.dialog

import android.app.Activity
import app.ads.AdsUtils
import app.ads.AdsUtils.onClick
import app.ui.base.BaseDialog
import app.ui.binding.PrimaryTextBaseBinding
import com.solvatra.healthrate.health.R

class AttentionDialog(private val activity: Activity, cancelAble: Boolean) :
    BaseDialog<PrimaryTextBaseBinding>(activity, cancelAble) {

    override fun getLayoutId(): Int = R.layout.dialog_attention

    override fun preInit() {
        AdsUtils.loadAd(activity)
    }

    override fun initViews() {
        // Example: a 1080-pixel-wide screen gives a 918-pixel dialog; toInt() drops any fraction.
        window?.attributes?.width = (AdsUtils.getScreenWidth(activity) * 0.85).toInt()
    }

    override fun setupListeners() {
        binding.primaryText.onClick {
            dismiss()
        }
    }
}
