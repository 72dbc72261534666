// Stand-in for Google Mobile Ads (play-services-ads), class
// com.google.android.gms.ads.RequestConfiguration: every load of the stand-in is filled alike, so
// test device ids change nothing.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
