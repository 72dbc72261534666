/*
 * Full-screen callback of the splash interstitial. It shares AdManager.interstitialAd with
 * ShowSplashTask and SplashPaidEventListener. Closing and failing to show both take the same
 * ordered steps: clear the shared ad, dismiss the loading dialog by running DismissDialogTask
 * inline, then call onAdFinished so the splash screen moves on.
 */
package app.ads;

import android.app.Activity;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callbacks.AdCallback;

/**
 * Per-show callback of the splash interstitial. When the ad closes or fails to show, the ad is
 * dropped so it is not shown again, the loading dialog goes and the splash flow goes on.
 */
public class SplashFullScreenCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final Activity activity;
    public final AdCallback callback;

    public SplashFullScreenCallback(AdManager manager, Activity activity, AdCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // interstitialAd is still set while the ad is on screen, since it is cleared only on
        // dismissal or failure.
        AdEventLogger.logAdClick(activity, manager.interstitialAd.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // LoadInterstitialTask turned app-open ads off for the splash ad.
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true;
        }
        // Clearing the ad before onAdFinished means whatever the callback starts finds no ad and
        // cannot show this one twice.
        manager.interstitialAd = null;
        // run is called directly, not posted, so the dialog is gone before the screen continues.
        new DismissDialogTask(manager, activity).run();
        callback.onAdFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.interstitialAd = null;
        new DismissDialogTask(manager, activity).run();
        callback.onAdFinished();
    }
}
