/*
 * Handles the first native ad load for the tutorial. A failure triggers one more load only when
 * AdsUtils.canShowAds allows it, using the Native_onboarding_all unit and a
 * TutorialAdFailListener. That listener never loads again, so there are at most two attempts.
 * Otherwise the fr_ads slot is emptied. A loaded ad is shown in the same way as in
 * TutorialAdFailListener.
 */
package app.tutorial

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.AdManager
import app.ads.AdsUtils
import app.callbacks.NativeAdCallback
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.tutorial.TutorialActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class TutorialAdLoadListener(private val activity: TutorialActivity) :
    NativeAdCallback() {
    override fun onNativeAdFailed() {
        // Retry once; the retry listener only clears the ad slot on failure
        if (AdsUtils.canShowAds(activity)) {
            // The retry uses a different listener type than this one, which is what stops the
            // chain after the second attempt.
            AdManager.getInstance().loadNativeAd(
                activity,
                activity.getString(R.string.Native_onboarding_all),
                TutorialAdFailListener(activity)
            )
        } else {
            (activity.findViewById<View>(R.id.fr_ads) as FrameLayout).removeAllViews()
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The container is emptied before adding, so it holds only the newest ad view even if a
        // load succeeds more than once.
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.ads_native_intro, null) as NativeAdView
        (activity.findViewById<View>(R.id.fr_ads) as FrameLayout).removeAllViews()
        (activity.findViewById<View>(R.id.fr_ads) as FrameLayout).addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
