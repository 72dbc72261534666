package app.ui.tracker.navigation

import app.core.util.AdUnitIds
import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import lib.ads.AdsUtils
import app.ads.AdManager

/**
 * Shows an interstitial when online. Offline, it opens the new heart record screen directly.
 */
class HeartRecordAdAction(val fragment: BloodHeartPressureFragment) : () -> Unit {
    override fun invoke() {
        if (AdsUtils.hasConnection(fragment.requireContext())) {
            AdManager.getInstance().showInterstitial(
                fragment.requireContext(),
                AdUnitIds.INTERSTITIAL,
                HeartRecordAdListener(fragment)
            )
        } else {
            with(fragment) {
                dataBinding.viewPager.currentItem
                navigateTo(NewRecordsHeartsActivity::class.java, null)
                loadInterstitialAd()
            }
        }
        // Runs on both branches, without waiting for the ad listener.
        fragment.adDialog?.N0()
    }
}
