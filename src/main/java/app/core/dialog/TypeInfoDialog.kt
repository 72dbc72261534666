/*
 * Shows a type-information dialog at 90 percent of the screen width over a transparent status bar;
 * its got-it button dismisses it.
 */
package app.core.dialog

import android.app.Activity
import app.ads.AdsUtils
import app.ads.AdsUtils.setDebouncedClickListener
import app.ui.base.BaseDialog
import app.ui.binding.RangeLegendBindingBase
import com.solvatra.healthrate.health.R

class TypeInfoDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickType: (type: String, key: Int) -> Unit
) : BaseDialog<RangeLegendBindingBase>(activity, cancelable) {

    override fun preInit() {
        AdsUtils.setStatusBarTransparent(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_type_info
    }

    override fun initViews() {
        // A screen width of 1080 gives 972, and 1081 gives 972.9, which is truncated to 972.
        window?.attributes?.width = (AdsUtils.getScreenWidth(activity) * 0.9).toInt()

    }

    override fun setupListeners() {
        binding.gotItButton.setDebouncedClickListener {
            dismiss()
        }

    }


}
