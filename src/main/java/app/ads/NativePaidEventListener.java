/*
 * Logs each paid event of a native ad through AdEventLogger. It stores the ad unit id given at
 * construction rather than reading it from the ad.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.callbacks.NativeAdCallback;

/**
 * Logs the revenue of a native ad. The callback argument is not kept.
 */
public class NativePaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final String adUnitId;

    public NativePaidEventListener(Context context, String adUnitId, NativeAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdEventLogger.logPaidEvent(context, adUnitId, adValue);
    }
}
