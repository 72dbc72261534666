// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.ResponseInfo:
// the stand-in's blank ads come from no mediation adapter.
package com.google.android.gms.ads;

public class ResponseInfo {

    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
