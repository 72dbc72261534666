/*
 * Base class for a native ad request. Screens override only the outcome they handle; the other
 * stays a no-op.
 */
package app.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What a native ad load reports back to the screen that shows it. Each method does nothing unless
 * overridden.
 */
public class NativeAdCallback {

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    /**
     * No native ad came: offline, loading turned off, or the load failed.
     */
    public void onNativeAdFailed() {
    }
}
