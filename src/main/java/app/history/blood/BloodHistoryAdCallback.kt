/*
 * Shows a native ad in the blood pressure history fragment's emptyFrame container when an ad
 * loads, and empties that container when loading fails.
 */
package app.history.blood

import android.view.LayoutInflater
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.history.blood.BloodPressureHistoryFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.AdManager
import app.ui.binding.RecyclerScreenBaseBinding
import app.callbacks.NativeAdCallback

class BloodHistoryAdCallback(private val fragment: BloodPressureHistoryFragment) : NativeAdCallback() {

    /**
     * The cast requires the fragment's binding to be a RecyclerScreenBaseBinding when this runs;
     * any other binding type throws.
     */
    override fun onNativeAdFailed() {
        (fragment.binding as RecyclerScreenBaseBinding).emptyFrame.removeAllViews()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inflated with a null parent, so the ad view is attached only by the addView call below,
        // after old children are removed.
        val adView =
            LayoutInflater.from(fragment.requireContext()).inflate(
                R.layout.ads_native_lang,
                null
            ) as NativeAdView
        (fragment.binding as RecyclerScreenBaseBinding).emptyFrame.removeAllViews()
        (fragment.binding as RecyclerScreenBaseBinding).emptyFrame.addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
