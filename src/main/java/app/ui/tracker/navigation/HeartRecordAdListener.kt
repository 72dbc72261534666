/*
 * Ad callback that opens the new heart record screen and requests the next interstitial once the
 * ad finishes.
 */
package app.ui.tracker.navigation

import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import com.google.android.gms.ads.LoadAdError
import app.callbacks.AdCallback

class HeartRecordAdListener(val fragment: BloodHeartPressureFragment) : AdCallback() {
    override fun onAdFinished() {
        with(fragment) {
            dataBinding.viewPager.currentItem
            navigateTo(NewRecordsHeartsActivity::class.java, null)
            loadInterstitialAd()
        }
    }

    override fun onAdLoadFailed(e: LoadAdError) {
        // A failed load takes the same path, so the user still reaches the new-record screen.
        onAdFinished()
    }
}
