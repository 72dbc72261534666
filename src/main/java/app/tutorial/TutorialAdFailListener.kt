/*
 * Handles the result of the retried native ad load. On failure the fr_ads container is emptied and
 * nothing else happens. On success the ads_native_intro layout is inflated, it replaces whatever
 * the container held, and AdManager fills it from the loaded ad.
 */
package app.tutorial

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.AdManager
import app.callbacks.NativeAdCallback
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.tutorial.TutorialActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class TutorialAdFailListener(private val activity: TutorialActivity) : NativeAdCallback() {
    override fun onNativeAdFailed() {
        (activity.findViewById<View>(R.id.fr_ads) as FrameLayout).removeAllViews()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inflated with no parent, so the root's layout_* attributes are not applied until addView
        // gives it default parameters.
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.ads_native_intro, null) as NativeAdView
        (activity.findViewById<View>(R.id.fr_ads) as FrameLayout).removeAllViews()
        (activity.findViewById<View>(R.id.fr_ads) as FrameLayout).addView(adView)
        // Runs after the view is attached, so the ad's assets are bound into the view that is
        // already on screen.
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
