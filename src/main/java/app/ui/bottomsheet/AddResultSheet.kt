package app.ui.bottomsheet

import android.app.Activity
import android.view.View
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.HomeCardsBindingBase
import app.ads.AdsUtils
import com.solvatra.healthrate.health.R

/**
 * Offers blood pressure or heart rate entry. Those two rows only forward to the caller's
 * callbacks, so only the close icon calls dismiss() here.
 */
class AddResultSheet(
    val activity: Activity,
    canAble: Boolean,
    private val onClickBloodPressure: () -> Unit,
    private val onClickHeartRate: () -> Unit
) : BaseBottomSheetDialogFragment<HomeCardsBindingBase>(activity, canAble) {

    /**
     * Cleared in both onDestroyView and releaseResources, so either path leaves it empty.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId() = R.layout.bottom_sheet_add_result

    override fun initViews() {
    }

    override fun bindListeners() {
        // Close icon
        AdsUtils.setClickListener(binding.closeIcon) {
            dismiss()
        }

        // Blood pressure icon
        AdsUtils.setClickListener(binding.bloodPressureLayout) {
            onClickBloodPressure()
        }

        // Heart rate icon
        AdsUtils.setClickListener(binding.heartRateLayout) {
            onClickHeartRate()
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
