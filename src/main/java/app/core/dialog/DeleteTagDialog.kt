/*
 * Confirms deleting a tag: cancel closes the dialog, and delete calls onClickDelete while leaving
 * the dialog open.
 */
package app.core.dialog

import android.app.Activity
import android.widget.TextView
import app.ads.AdsUtils
import app.ads.AdsUtils.onClick
import app.ui.base.BaseDialog
import app.ui.binding.DialogBaseBinding
import com.solvatra.healthrate.health.R

class DeleteTagDialog(
    private val activity: Activity,
    cancelAble: Boolean,
    private val onClickDelete: () -> Unit
) : BaseDialog<DialogBaseBinding>(activity, cancelAble) {

    override fun getLayoutId(): Int = R.layout.dialog_delete_the_tag

    override fun preInit() {
        AdsUtils.loadAd(activity)
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        // Finds its two buttons by view id rather than through binding, so the layout shown must
        // contain TextViews with the ids tv_cancel and tv_delete.
        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_delete).onClick {
            onClickDelete.invoke()
        }
    }
}
