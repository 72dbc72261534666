/*
 * A Runnable that shows AdManager's interstitialAd on the activity. The ad is read when run is
 * called, not at construction.
 */
package app.ads;

import android.app.Activity;

import app.callbacks.AdCallback;

/**
 * Shows the splash interstitial once the loading dialog is up. The callback argument is not kept:
 * SplashFullScreenCallback, set by showSplash, finishes it.
 */
public class ShowSplashTask implements Runnable {
    public final AdManager manager;
    public final Activity activity;

    public ShowSplashTask(AdManager manager, AdCallback callback, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // interstitialAd must still be non-null here; SplashFullScreenCallback clears it only
        // after the ad closes or fails.
        manager.interstitialAd.show(activity);
    }
}
