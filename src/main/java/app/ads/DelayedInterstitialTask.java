/*
 * A Runnable run while the loading dialog shows. It first raises a per-ad-unit show count in
 * SharedPreferences and then shows the interstitial on the activity. The count is written before
 * show, so it rises even if the show then fails.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AdCallback;

/**
 * Shows an interstitial once the loading dialog is up and counts the show under its ad unit id,
 * the count showInterstitial caps at 100 per 24-hour window. context must be an Activity. The
 * callback argument is not kept: FullScreenAdCallback, set by showInterstitial, finishes it.
 */
public class DelayedInterstitialTask implements Runnable {
    public final AdManager manager;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public DelayedInterstitialTask(AdManager manager, AdCallback callback, Context context, InterstitialAd interstitialAd) {
        this.manager = manager;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        // showInterstitial reads this same file for its cap. Keys are ad unit ids, so each unit
        // counts on its own.
        SharedPreferences preferences = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE);
        String adUnitId = interstitialAd.getAdUnitId();
        // A missing key reads as 0, so the first show stores 1.
        preferences.edit().putInt(adUnitId, preferences.getInt(adUnitId, 0) + 1).apply();
        interstitialAd.show((Activity) context);
    }
}
