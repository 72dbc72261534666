package app.core.dialog

import android.app.Activity
import android.widget.TextView
import app.ads.AdsUtils
import app.ads.AdsUtils.setDebouncedClickListener
import app.ui.base.BaseDialog
import app.ui.binding.YesNoBinding
import com.solvatra.healthrate.health.R

class SaveChangesDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickYes: () -> Unit
) : BaseDialog<YesNoBinding>(activity, cancelable) {

    override fun preInit() {
        AdsUtils.setStatusBarTransparent(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_save_changes
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        findViewById<TextView>(R.id.tv_no).setDebouncedClickListener {
            dismiss()
            activity.finish()
        }
        findViewById<TextView>(R.id.tv_yes).setDebouncedClickListener {
            // Yes only runs the callback and does not dismiss, so onClickYes must close the dialog
            // if needed. No dismisses and leaves the screen without calling it.
            onClickYes()
        }
    }


}
