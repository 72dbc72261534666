/*
 * Logs splash interstitial revenue with AdManager's context and the ad unit id read from
 * manager.interstitialAd at event time. That field must still hold the ad when the event arrives.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.callbacks.AdCallback;

/**
 * Logs the revenue of the splash interstitial. The callback argument is not kept.
 */
public class SplashPaidEventListener implements OnPaidEventListener {
    public final AdManager manager;

    public SplashPaidEventListener(AdManager manager, AdCallback callback) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdEventLogger.logPaidEvent(manager.context, manager.interstitialAd.getAdUnitId(), adValue);
    }
}
