// Stand-in for Google Mobile Ads (play-services-ads), class com.google.android.gms.ads.AdSize:
// banner sizes in dp. The adaptive sizes are worked out from the screen here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {

    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * A banner as wide as asked and as high as the 728x90, 468x60 or 320x50 shapes give at that
     * width (81 and 68 between them), kept between 50 and 15% of the screen height, 90 at most.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = screenHeightDp(context);
        if (screenHeight == -1) {
            return INVALID;
        }
        int height;
        if (width > 655) {
            height = Math.round(width / 728f * 90f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468f * 60f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320f * 50f);
        }
        int cap = Math.min(90, Math.round(screenHeight * 0.15f));
        return new AdSize(width, Math.max(Math.min(height, cap), 50));
    }

    /** An inline banner that may be as high as the screen. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = screenHeightDp(context);
        return screenHeight == -1 ? INVALID : new AdSize(width, screenHeight);
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    /** The screen height in dp, or -1 without a context. */
    private static int screenHeightDp(Context context) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
