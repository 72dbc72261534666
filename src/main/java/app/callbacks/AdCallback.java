/*
 * Base class that screens subclass to hear about one interstitial. A load ends in onAdLoaded or
 * onAdLoadFailed, and a show ends in onAdFinished whether the ad closed or failed.
 */
package app.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * What an interstitial load or show reports back to the screen that asked for it. Each method does
 * nothing unless overridden.
 */
public class AdCallback {

    /**
     * A load succeeded; the ad goes only to this callback.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdLoadFailed(LoadAdError loadAdError) {
    }

    /**
     * The ad was closed, or no ad was shown: the screen goes on with its flow.
     */
    public void onAdFinished() {
    }
}
