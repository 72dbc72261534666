/*
 * Shows a loaded native ad in the language screen's fr_ads frame by inflating ads_native_lang_2,
 * swapping it in as the frame's only child and letting AdManager fill it. A failed load only
 * empties the frame, with no retry.
 */
package app.language

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.callbacks.NativeAdCallback
import app.ads.AdManager
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class LanguageAdListener(private val activity: LanguageAppActivity) : NativeAdCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inflated without a parent view; it gets attached to the frame just below.
        val adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_lang_2, null)
            as NativeAdView

        activity.findViewById<FrameLayout>(R.id.fr_ads).apply {
            // Clears any earlier ad so the frame holds one view at a time.
            removeAllViews()
            addView(adView)
        }

        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }

    override fun onNativeAdFailed() {
        activity.findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
    }
}
