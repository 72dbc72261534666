/*
 * Full-screen callback that AdManager.showInterstitial attaches to an interstitial. Clicks are
 * logged with the ad's unit id. Dismissal and failure to show both close the manager's loading
 * dialog and call onAdFinished when a callback exists, so the caller's flow continues either way.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AdCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;
    public final InterstitialAd ad;

    public FullScreenAdCallback(AdManager manager, AdCallback callback, Context context, InterstitialAd ad) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        AdEventLogger.logAdClick(context, ad.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Turns app-open ads on resume back on, undoing what LoadInterstitialTask turns off when a
        // splash ad loads; this step is skipped if AppOpenManager has not been initialized.
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true;
        }
        // The dialog is dismissed and the flow goes on only when a callback was given.
        if (callback != null) {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
            callback.onAdFinished();
        }
        Log.e("Admob", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("Admob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        if (callback != null) {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
            callback.onAdFinished();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
