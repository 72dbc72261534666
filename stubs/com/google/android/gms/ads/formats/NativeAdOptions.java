// Stand-in for Google Mobile Ads (play-services-ads), class
// com.google.android.gms.ads.formats.NativeAdOptions: blank ads play no video, so the options
// change nothing.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    public static final class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
