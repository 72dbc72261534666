/*
 * Shows the BMI result by observing the app-wide textState and doubleState through
 * BmiResultSubscriber and BmiLevelObserver. Its recalculate button returns the pager to its first
 * page and clears the shared states.
 */
package app.bmi.result

import android.view.View
import app.ui.base.BaseFragment
import app.ui.binding.BmiResultBase
import com.solvatra.healthrate.health.App
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.bmi.BMIBloodFragment
import app.ads.AdsUtils

class BmiResultFragment : BaseFragment<BmiResultViewModel, BmiResultBase>() {

    override fun getLayoutId() = R.layout.fragment_bmi_result
    override fun getViewModelClass() = BmiResultViewModel::class.java

    override fun initViews() {
        AdsUtils.setSafeClickListener(binding.tvRecalculate, ResetClickAction)

        // Passing the fragment as lifecycle owner ties both observers to its lifecycle, so they
        // stop receiving updates once it is destroyed.
        App.getInstance().textState.observe(this, BmiResultSubscriber(this))
        App.getInstance().doubleState.observe(this, BmiLevelObserver(this))
    }

    override fun setupListeners() {
    }

    private object ResetClickAction : (View) -> Unit {
        override fun invoke(view: View) {
            // A null pager only skips the page change; the three shared states below are still
            // reset, doubleState to 0.0 and both text states cleared.
            BMIBloodFragment.viewPager?.setCurrentItem(INITIAL_POS)
            App.getInstance().doubleState.setValue(0.0)
            App.getInstance().textState.setValue("")
            App.getInstance().labelState.setValue("")
        }

    }

    companion object {
        const val INITIAL_POS = 0
    }
}
