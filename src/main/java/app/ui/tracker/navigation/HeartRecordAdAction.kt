/*
 * Handles adding a heart record. With a connection, it shows the interstitial and leaves
 * navigation to HeartRecordAdListener. Without one, it opens the new-record screen directly and
 * requests the next interstitial.
 */
package app.ui.tracker.navigation

import com.solvatra.healthrate.health.util.AdHolder
import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import app.ads.AdsUtils
import app.ads.AdManager

class HeartRecordAdAction(val fragment: BloodHeartPressureFragment) : () -> Unit {
    override fun invoke() {
        if (AdsUtils.hasConnection(fragment.requireContext())) {
            AdManager.getInstance().showInterstitial(
                fragment.requireContext(),
                AdHolder.interstitialAd,
                HeartRecordAdListener(fragment)
            )
        } else {
            with(fragment) {
                dataBinding.viewPager.currentItem
                navigateTo(NewRecordsHeartsActivity::class.java, null)
                loadInterstitialAd()
            }
        }
        // Runs after either branch once showInterstitial returns, not when the ad listener fires.
        fragment.addResultSheet?.dismiss()
    }
}
