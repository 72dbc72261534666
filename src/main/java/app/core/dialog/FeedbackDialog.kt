/*
 * Shows a feedback form dialog. Cancel closes it. Send passes the typed text to onClickSend, or,
 * if the field is exactly empty, shows a short toast asking for input.
 */
package app.core.dialog

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import app.ads.AdsUtils
import app.ads.AdsUtils.setDebouncedClickListener
import app.ui.base.BaseDialog
import app.ui.binding.EditTextBaseBinding
import com.solvatra.healthrate.health.R

class FeedbackDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickSend: (feedback: String) -> Unit
) : BaseDialog<EditTextBaseBinding>(activity, cancelable) {

    override fun preInit() {
        AdsUtils.setStatusBarTransparent(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_feedback
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        findViewById<TextView>(R.id.tv_cancel).setDebouncedClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_send).setDebouncedClickListener {
            if (binding.inputEdit.text.toString() == ""){
                Toast.makeText(activity, activity.getString(R.string.this_field_must_not_be_blank), Toast.LENGTH_SHORT).show()
            } else {
                // Send does not dismiss the dialog, so onClickSend must close it if it should go
                // away.
                onClickSend(binding.inputEdit.text.toString())
            }
        }
    }


}
