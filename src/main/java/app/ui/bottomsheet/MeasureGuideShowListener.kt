/*
 * When MeasureGuideSheet is shown, makes its Material bottom sheet container almost screen-tall
 * and opens it fully expanded.
 */
package app.ui.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.solvatra.healthrate.health.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ads.AdsUtils

/**
 * Listener để xử lý hiển thị MeasureGuideSheet
 */
class MeasureGuideShowListener(
    private val sheet: MeasureGuideSheet
) : DialogInterface.OnShowListener {
    
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        
        val bottomSheetInternal = d.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        
        BottomSheetBehavior.from(bottomSheetInternal).apply {
            val layoutParams = bottomSheetInternal.layoutParams
            val screenHeight = AdsUtils.getScreenHeight(sheet.activity)
            // The height is 50 less than the screen height from AdsUtils, which leaves a strip at
            // the top. Assigning layoutParams back makes the view apply the new height.
            layoutParams?.height = screenHeight - 50
            bottomSheetInternal.layoutParams = layoutParams
            // Expanding skips the collapsed peek height, so the whole sheet shows at once.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
