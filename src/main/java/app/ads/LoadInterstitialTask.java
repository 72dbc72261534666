/*
 * Runnable that loads a splash interstitial and shows it as soon as it arrives. On success, the ad
 * is stored in manager.interstitialAd, app-open ads on resume are turned off, and
 * AdManager.showSplash runs. On failure, the stored ad is cleared and the callback receives the
 * error.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.callbacks.AdCallback;

public class LoadInterstitialTask implements Runnable {
    public final AdManager manager;
    public final Context context;
    public final String adUnitId;
    public final AdCallback callback;
    
    public LoadInterstitialTask(AdManager manager, Context context, String adUnitId, AdCallback callback) {
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        // context must be an Activity because it is cast for showSplash, and callback must be
        // non-null because it is called without a check.
        InterstitialAd.load(context, adUnitId, manager.buildAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field keeps SplashRetryTask from showing an older ad.
                        manager.interstitialAd = null;
                        callback.onAdLoadFailed(loadAdError);
                    }
                    
                    @Override
                    public void onAdLoaded(InterstitialAd obj) {
                        InterstitialAd ad = (InterstitialAd) obj;
                        manager.interstitialAd = ad;
                        AppOpenManager.getInstance().isAppResumeEnabled = false;
                        AdManager.showSplash(manager, (Activity) context, callback);
                    }
                });
    }
}
