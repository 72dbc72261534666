// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.LoadAdError:
// the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Drops cause and responseInfo, unlike the SDK, which keeps both for getCause and
     * getResponseInfo.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
