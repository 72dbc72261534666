/*
 * Displays the bottom_sheet_measure_guide layout as a bottom sheet that closes when the user taps
 * its label or its icon. onCreateDialog installs a MeasureGuideShowListener. That listener reads
 * this sheet's public activity field to make the sheet almost as tall as the screen and to open it
 * expanded. The layout needs no setup, so initViews is empty.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ItemBindingBase
import app.ads.AdsUtils
import com.solvatra.healthrate.health.R

class MeasureGuideSheet(
    @JvmField val activity: Activity,
    canAble: Boolean
) : BaseBottomSheetDialogFragment<ItemBindingBase>(activity, canAble) {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId() = R.layout.bottom_sheet_measure_guide

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener reads activity from this sheet when the dialog is shown.
        dialog.setOnShowListener(MeasureGuideShowListener(this))
        return dialog
    }
    override fun initViews() {
    }

    override fun bindListeners() {
        // Tapping either the label or the icon calls dismiss().
        AdsUtils.setClickListener(binding.label) {
            dismiss()
        }

        AdsUtils.setClickListener(binding.icon) {
            dismiss()
        }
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
