/*
 * Retries the splash interstitial, but only when an ad is loaded and no splash is in progress.
 */
package app.ads;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdCallback;

public class SplashRetryTask implements Runnable {
    public final AdManager manager;
    public final AppCompatActivity activity;
    public final AdCallback callback;
    
    public SplashRetryTask(AdManager manager, AppCompatActivity activity, AdCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        if (manager.interstitialAd != null && !manager.splashShowing) {
            Log.i("Admob", "show ad splash when show fail in background");
            // Passes the singleton rather than the stored manager, so the two must be the same
            // instance for the checks above to apply.
            AdManager.showSplash(AdManager.getInstance(), activity, callback);
        }
    }
}
