/*
 * Handles full-screen events of an app-open ad on behalf of an AppOpenManager. When the ad shows,
 * the static isShowingAd flag is set and the held ad is dropped so it cannot be shown twice.
 * Dismissal clears the flag and the ad and calls fetchAd to load the next one. Clicks are logged
 * only when the manager knows a current activity.
 */
package app.ads;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager adManager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.adManager = manager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Nothing to do when the ad fails to show
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
        adManager.appResumeAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.appResumeAd = null;
        AppOpenManager.isShowingAd = false;
        // The next ad is requested only after the flag is cleared.
        adManager.fetchAd();
    }

    @Override
    public void onAdClicked() {
        if (adManager.currentActivity != null) {
            AdEventLogger.logAdClick(adManager.currentActivity, null);
        }
    }
}
