/*
 * Paid-event listener for an AdView. Each event is logged through AdEventLogger with the view's
 * own context and the ad unit id read at event time.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Logs the revenue of a banner. The listener argument is not kept.
 */
public class BannerPaidEventListener implements OnPaidEventListener {
    public final AdView adView;

    public BannerPaidEventListener(BannerAdListener listener, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdEventLogger.logPaidEvent(adView.getContext(), adView.getAdUnitId(), adValue);
    }
}
