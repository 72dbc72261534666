/*
 * Turns ad clicks and paid impressions into FirebaseAnalytics events, each carrying the ad unit
 * id. The paid-event listeners and SplashFullScreenCallback call it with a context and that id.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports ad clicks and ad revenue to analytics, each under its ad unit id.
 */
public class AdEventLogger {

    /**
     * Logs "ad_click" with the ad unit id as its only parameter.
     */
    public static void logAdClick(Context context, String adUnitId) {
        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        FirebaseAnalytics.getInstance(context).logEvent("ad_click", params);
    }

    public static void logPaidEvent(Context context, String adUnitId, AdValue adValue) {
        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        // The value arrives in micros of the currency: 1500000 is 1.5.
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putString("currency", adValue.getCurrencyCode());
        // The SDK's precision type int is passed through unchanged.
        params.putInt("precision", adValue.getPrecisionType());
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", params);
    }
}
