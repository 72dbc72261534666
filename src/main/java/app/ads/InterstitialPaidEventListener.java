/*
 * Logs each paid event of one interstitial through AdEventLogger. It uses the context given at
 * construction and reads the ad unit id from the ad when each event arrives.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AdCallback;

/**
 * Logs the revenue of an interstitial loaded through loadInterstitial. The callback argument is
 * not kept.
 */
public class InterstitialPaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final InterstitialAd ad;

    public InterstitialPaidEventListener(Context context, InterstitialAd ad, AdCallback callback) {
        // The context is held for as long as the ad keeps this listener.
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdEventLogger.logPaidEvent(context, ad.getAdUnitId(), adValue);
    }
}
