// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.MobileAds:
// the ad service is not rebuilt. Initialising answers at once on the main looper; every load of
// this stand-in is filled with a blank ad unless a test sets noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Not in the real SDK: only tests set this. While true, every ad load fails with a no-fill
     * error (LoadAdError code AdRequest.ERROR_CODE_NO_FILL).
     */
    public static boolean noFill = false;

    /**
     * Posts the listener call at once with an empty status, unlike the SDK, which first starts its
     * service and adapters.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationComplete(new InitializationStatus() {
                    });
                }
            }
        });
    }

    /**
     * Ignores the configuration, unlike the SDK, which applies it to later ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** Not in the real SDK: the error every load of the stand-in reports while noFill is set. */
    public static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }

    /** Not in the real SDK: answers a full-screen ad load on the main looper, with the ad or, while noFill is set, the error. */
    public static <T> void answerLoad(final AdLoadCallback<T> loadCallback, final T ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    loadCallback.onAdFailedToLoad(noFillError());
                } else {
                    loadCallback.onAdLoaded(ad);
                }
            }
        });
    }

    /** Not in the real SDK: shows a full-screen ad on the main looper: shown, a paid event of no value (when a listener is given), dismissed. */
    public static void answerShow(final FullScreenContentCallback callback, final OnPaidEventListener paidListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                if (paidListener != null) {
                    paidListener.onPaidEvent(new AdValue(0, "USD", 0));
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
