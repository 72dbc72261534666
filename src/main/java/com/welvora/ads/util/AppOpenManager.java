/*
 * Keeps one process-wide manager holding at most one loaded app-open ad. Activity callbacks track
 * which activity to show on, and the process ON_START event decides whether to show the waiting
 * ad, skip once, or load one; the skip flags are set by other code before the app returns to the
 * foreground.
 */
package com.welvora.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdManager;
import app.ads.AppOpenAdCallback;

/**
 * Shows an app-open ad each time the app comes back to the foreground and loads the next one after
 * each show. AdAppApplication sets the fields below, then registers it for the activity callbacks
 * and the process lifecycle (through AppOpenManager_LifecycleAdapter).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static AppOpenManager instance;

    /**
     * True while an app-open ad is on screen.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appResumeAd;
    public String appResumeAdId;
    /**
     * The started activity the ad is shown on.
     */
    public Activity currentActivity;
    public Application myApplication;
    public boolean isInitialized = false;
    /**
     * Off while the splash interstitial is loaded and shown, on again once it closes.
     */
    public boolean isAppResumeEnabled = true;
    /**
     * When set, the next return to the foreground shows no ad.
     */
    public boolean disableAdResumeByClickAction = false;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /**
     * Loads an app-open ad unless one is already waiting.
     */
    public void fetchAd() {
        // A waiting ad is kept rather than replaced, so repeated calls load nothing new.
        if (appResumeAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, appResumeAdId, AdManager.getInstance().buildAdRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad is only stored here; it is shown at the next foreground start, not on
                // load.
                appResumeAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves appResumeAd null, so the next foreground start calls
                // fetchAd again.
                Log.e("AppOpenManager", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * The app came to the foreground: the waiting ad is shown, or one is loaded for the next time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        if (!isAppResumeEnabled) {
            return;
        }
        // The click flag skips exactly one foreground start and is reset here, so the start after
        // it can show an ad again.
        if (disableAdResumeByClickAction) {
            disableAdResumeByClickAction = false;
            return;
        }
        // With no tracked activity, or with an ad already up, nothing is shown or loaded.
        if (isShowingAd || currentActivity == null) {
            return;
        }
        if (appResumeAd == null) {
            fetchAd();
            return;
        }
        // The content callback is attached before show so it is in place for every full-screen
        // event of this showing.
        appResumeAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
        appResumeAd.show(currentActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so an activity that started after it remains the
        // target.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
