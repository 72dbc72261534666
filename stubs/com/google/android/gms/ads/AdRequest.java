// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.AdRequest:
// a request carries nothing here; the stand-in fills it with a blank ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
