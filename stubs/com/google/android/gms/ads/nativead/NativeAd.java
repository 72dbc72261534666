// Stand-in for Google Mobile Ads (play-services-ads), class
// com.google.android.gms.ads.nativead.NativeAd: the stand-in's native ads are blank, so every asset
// is absent (null).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Concrete here, unlike the SDK's abstract NativeAd, so any code can construct one.
 */
public class NativeAd {

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /**
     * A blank ad is on screen as soon as the app has it, so its paid event, of no value, is
     * reported on the main looper once a listener is set.
     */
    public void setOnPaidEventListener(final OnPaidEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onPaidEvent(new AdValue(0, "USD", 0));
                }
            });
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
