/*
 * Base for bottom sheets that use data binding. The dialog's content view is built in setupDialog,
 * and the sheet takes its look from the BaseBottomSheetDialog style. Subclasses supply the layout
 * and set up their views and listeners once the binding exists. They free resources when the view
 * is destroyed.
 */
package app.ui.base

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvatra.healthrate.health.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding>(
    activity: Activity, private var canAble: Boolean
) : BottomSheetDialogFragment() {

    lateinit var binding: DB

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated with no parent and then set as the dialog content; initViews and bindListeners
        // run after, so binding is ready for them.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutId(),
            null,
            false
        )
        dialog.setContentView(binding.root)
        // The single canAble flag controls both whether the sheet is shown as a dialog and whether
        // it can be cancelled, so these two settings always change together.
        setShowsDialog(canAble)
        getDialog()?.setCancelable(canAble)
        initViews()
        bindListeners()

    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), so subclasses release their resources only once the
        // platform has torn the view down.
        releaseResources()
    }

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun bindListeners()
    abstract fun releaseResources()

}
