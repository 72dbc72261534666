/*
 * Shows a native ad in the heart history fragment's flAds container when an ad loads, and clears
 * that container when loading fails.
 */
package app.history.heart

import android.view.LayoutInflater
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.history.heart.HeartHistoryBloodFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.AdManager
import app.ui.binding.AbstractHistoryBinding
import app.callbacks.NativeAdCallback

class HeartHistoryAdCallback(private val fragment: HeartHistoryBloodFragment) : NativeAdCallback() {

    /**
     * The cast requires the fragment's binding to be an AbstractHistoryBinding; any other binding
     * throws.
     */
    override fun onNativeAdFailed() {
        (fragment.binding as AbstractHistoryBinding).flAds.removeAllViews()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A null parent means the view is attached only through addView below, once earlier ads
        // are removed.
        val adView =
            LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.ads_native_lang, null) as NativeAdView
        (fragment.binding as AbstractHistoryBinding).flAds.removeAllViews()
        (fragment.binding as AbstractHistoryBinding).flAds.addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
