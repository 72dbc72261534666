package app.ads;

import android.content.Context;
import android.util.Log;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AdCallback;

/**
 * Per-show callback for interstitials passed to showInterstitial. It dismisses the shared loading
 * dialog when the ad closes or fails to show.
 */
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
    public void a() {
        AdEventLogger.logAdClick(context, ad.a());
    }

    @Override
    public void b() {
        if (AppOpenManager.j().l) {
            AppOpenManager.j().m = true;
        }
        // The dialog is dismissed only when a callback was given. The callback itself is never
        // invoked here.
        if (callback != null) {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
        }
        Log.e("Admob", "onAdDismissedFullScreenContent");
    }

    @Override
    public void c(AdError adError) {
        Log.e("Admob", "onAdFailedToShowFullScreenContent: " + adError.b);
        if (callback != null) {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void e() {
    }
}
