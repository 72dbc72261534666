// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.AdListener:
// load events of banners and native ads; every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
