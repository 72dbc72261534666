// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.VideoOptions:
// blank ads play no video, so the options change nothing.
package com.google.android.gms.ads;

public final class VideoOptions {

    public static final class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
