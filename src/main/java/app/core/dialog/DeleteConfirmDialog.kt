/*
 * Asks the user to confirm a deletion. The first text closes the dialog, and the second calls
 * onClickDelete without closing it.
 */
package app.core.dialog

import android.app.Activity
import app.ads.AdsUtils
import app.ads.AdsUtils.onClick
import app.ui.base.BaseDialog
import app.ui.binding.AbstractTextPairBinding
import com.solvatra.healthrate.health.R

class DeleteConfirmDialog(
    private val activity: Activity,
    cancelAble: Boolean,
    private val onClickDelete: () -> Unit
) : BaseDialog<AbstractTextPairBinding>(activity, cancelAble) {

    override fun getLayoutId(): Int = R.layout.dialog_delete_confirm

    override fun preInit() {
        AdsUtils.loadAd(activity)
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        binding.firstText.onClick {
            dismiss()
        }

        binding.secondText.onClick {
            // This does not dismiss; the dialog stays up unless something else closes it.
            onClickDelete.invoke()
        }
    }
}
