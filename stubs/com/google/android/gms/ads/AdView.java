// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.AdView: a
// plain FrameLayout. A load is answered on the main looper with a blank banner (loaded, impression,
// then a paid event of no value), or with a no-fill error while MobileAds.noFill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The size is dropped, so the view keeps whatever its layout gives it; the library sizes the
     * banner from it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Loads even with no size or ad unit id set; the library throws an IllegalStateException then.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.noFill) {
                    responseInfo = null;
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(MobileAds.noFillError());
                    }
                } else {
                    responseInfo = new ResponseInfo(null);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                        adListener.onAdImpression();
                    }
                    // The blank banner is on screen once loaded: it reports a paid event of no value.
                    if (onPaidEventListener != null) {
                        onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0));
                    }
                }
            }
        });
    }
}
