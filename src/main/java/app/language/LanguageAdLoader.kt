/*
 * Displays native ads in the language screen's fr_ads frame the same way LanguageAdListener does,
 * but handles a failed load differently. With internet it requests one more native ad using the
 * native_language_all string and passes a LanguageAdListener as that request's callback. That
 * listener only clears the frame when its own load fails, so one failure here leads to at most one
 * retry. Offline, the frame is emptied at once.
 */
package app.language

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ads.AdsUtils
import app.callbacks.NativeAdCallback
import app.ads.AdManager
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class LanguageAdLoader(private val activity: LanguageAppActivity) : NativeAdCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_lang_2, null)
            as NativeAdView

        activity.findViewById<FrameLayout>(R.id.fr_ads).apply {
            removeAllViews()
            addView(adView)
        }

        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }

    override fun onNativeAdFailed() {
        // The internet check decides between retrying once and giving up.
        if (AdsUtils.hasInternet(activity)) {
            AdManager.getInstance().loadNativeAd(
                activity,
                activity.getString(R.string.native_language_all),
                LanguageAdListener(activity)
            )
        } else {
            activity.findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        }
    }
}
