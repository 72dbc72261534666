package app.ads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solvatra.healthrate.health.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbyt;
import com.google.android.gms.internal.ads.zzbza;

import e.s.y;

import app.config.AdConfig;
import app.callbacks.AdCallback;
import app.callbacks.NativeAdCallback;
import app.dialogs.LoadingDialog;

import java.util.Objects;

/**
 * Holds shared ad state: the current splash interstitial, the loading dialog shown before
 * full-screen ads, and switches that turn interstitial and native loading off. context must be set
 * before any method that checks the network.
 */
public class AdManager {

    /**
     * Created lazily by getInstance without locking, so it should only be reached from one thread.
     */
    public static AdManager instance;
    public LoadingDialog loadingDialog;
    public InterstitialAd interstitialAd;
    public int showCount = 0;
    /**
     * Set when a splash show starts. It is cleared when the app is in the background, which lets
     * SplashRetryTask try again.
     */
    public boolean splashShowing = false;
    public Context context;
    public boolean interstitialEnabled = true;
    public boolean nativeEnabled = true;

    /**
     * With no loaded ad, the callback finishes at once. In the background nothing is shown, the
     * callback is not called, and splashShowing goes back to false.
     */
    public static void showSplash(AdManager manager, Activity activity, AdCallback callback) {
        manager.splashShowing = true;
        InterstitialAd splashAd = manager.interstitialAd;
        if (splashAd == null) {
            callback.onAdFinished();
        } else {
            // Both listeners are attached before the show is scheduled, so events from this show
            // reach the callback.
            splashAd.f(new SplashPaidEventListener(manager, callback));
            manager.interstitialAd.d(new SplashFullScreenCallback(manager, activity, callback));
            // only show while the app is in the foreground
            if (y.b.h.c.compareTo(e.s.i_2.b_2.RESUMED) >= 0) {
                try {
                    // Only one loading dialog is kept: one still on screen is dismissed before it
                    // is replaced.
                    if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                        manager.loadingDialog.dismiss();
                    }

                    manager.loadingDialog = new LoadingDialog(activity);
                    // If the dialog cannot be shown, the flow ends here with onAdFinished and the
                    // ad is not shown.
                    try {
                        manager.loadingDialog.show();
                    } catch (Exception exception) {
                        callback.onAdFinished();
                        return;
                    }
                } catch (Exception ex) {
                    // Any other failure while creating the dialog is not fatal: the field is
                    // cleared and the ad is still scheduled.
                    manager.loadingDialog = null;
                    ex.printStackTrace();
                }
                // The ad is shown 500 ms later, after the loading dialog is up.
                new Handler().postDelayed(new ShowSplashTask(manager, callback, activity), 500);
            } else {
                manager.splashShowing = false;
                Log.e("Admob", "onShowSplash: fail on background");
            }
        }
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Every load uses a fresh request with no extras.
     */
    public AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return new AdRequest(builder);
    }

    /**
     * Sizes are in dp, from the screen width divided by density: 1080 px at density 2.75 gives
     * adWidth 392. inlineStyle is read only when inlineBanner is true.
     */
    public final AdSize getAdSize(Activity activity, Boolean inlineBanner, String inlineStyle) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize;
        if (inlineBanner) {
            if (inlineStyle.equalsIgnoreCase("BANNER_INLINE_LARGE_STYLE")) {
                adSize = AdSize.a_4;
                // A result of -1 selects AdSize.i instead of a computed size.
                int maxHeight = zzbyt.e(activity, 0);
                if (maxHeight == -1) {
                    adSize = AdSize.i;
                } else {
                    adSize = new AdSize(adWidth, 0);
                    adSize.p = maxHeight;
                    adSize.o = true;
                }
            } else {
                // Other inline styles pass a fixed height of 50 with the full width.
                adSize = new AdSize(adWidth, 0);
                adSize.p = 50;
                adSize.o = true;
            }
        } else {
            adSize = AdSize.a_4;
            int maxHeight;
            maxHeight = zzbyt.e(activity, 0);
            if (maxHeight == -1) {
                adSize = AdSize.i;
            } else {

                // The cap is 15% of maxHeight but never above 90. For example, maxHeight 400 gives
                // min(90, 60) = 60.
                int minHeight = Math.min(90, Math.round(maxHeight * 0.15f));
                int heightLimit = 50;

                int height;
                // The bands follow the 728x90, 468x60 and 320x50 aspect ratios, with fixed heights
                // 81 and 68 between them. For example, width 392 gives round(392 / 320 * 50) = 61.
                if (adWidth > 655) {
                    height = Math.round(adWidth / 728f * 90f);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    height = Math.round(adWidth / 468f * 60f);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    height = Math.round(adWidth / 320f * 50f);
                }

                // Clamped to at most minHeight and at least 50, and 50 wins when the cap is lower.
                // For example, 61 with cap 60 gives 60, and maxHeight 200 (cap 30) gives 50.
                height = Math.max(Math.min(height, minHeight), heightLimit);

                int width = adWidth;
                adSize = new AdSize(width, height);
            }

            // Anchored sizes set n, while the inline branches set o instead.
            adSize.n = true;
        }
        return adSize;
    }

    /**
     * Throws if context was never set. No active network counts as offline.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    /**
     * The activity layout must contain banner_container and shimmer_container_banner. When
     * offline, both are hidden and no request is made.
     */
    public void loadBanner(final Activity activity, final String idAdmob) {
        final FrameLayout adContainerView = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout containerShimmerAdsBanner = activity.findViewById(R.id.shimmer_container_banner);
        if (!isNetworkAvailable()) {
            adContainerView.setVisibility(View.GONE);
            containerShimmerAdsBanner.setVisibility(View.GONE);
        } else {
            // Because this is false, the style string below is ignored and the anchored sizing
            // applies.
            boolean inlineBanner = false;
            Objects.requireNonNull(AdConfig.getInstance());
            containerShimmerAdsBanner.setVisibility(View.VISIBLE);
            // start the shimmer animation
            com.facebook.shimmer.c shimmerDrawable = containerShimmerAdsBanner.c;
            ValueAnimator shimmerAnimator = shimmerDrawable.e;
            // The animation is started only if it is not already running and the drawable is
            // attached to a view.
            if (shimmerAnimator != null && !shimmerAnimator.isStarted() && shimmerDrawable.getCallback() != null) {
                shimmerDrawable.e.start();
            }
            try {
                final AdView adView = new AdView(activity);
                adView.setAdUnitId(idAdmob);
                adContainerView.addView(adView);
                AdSize adSize = getAdSize(activity, inlineBanner, "BANNER_INLINE_LARGE_STYLE");
                int heightInPixels = adSize.l;

                ViewGroup.LayoutParams params = containerShimmerAdsBanner.getLayoutParams();
                // Multiplied by the system display density and rounded: 60 * 2.75 + 0.5 = 165.5,
                // truncated to 165.
                params.height = (int) (heightInPixels * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                adView.setAdSize(adSize);
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The listener hides the shimmer and shows or hides the container once loading
                // ends.
                adView.setAdListener(new BannerAdListener(this, containerShimmerAdsBanner, adContainerView, adView, idAdmob));

                adView.a(buildAdRequest());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing, and calls nothing, while interstitialEnabled is false. The loaded ad goes only
     * to the callback and is not stored in interstitialAd.
     */
    public void loadInterstitial(final Context context, final String idAdmob, final AdCallback callback) {
        Objects.requireNonNull(AdConfig.getInstance());
        if (interstitialEnabled) {
            InterstitialAd.c(context, idAdmob, buildAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void a(LoadAdError loadAdError) {
                    Log.i("Admob", loadAdError.b);
                    if (callback != null) {
                        callback.onAdLoadFailed(loadAdError);
                    }
                }

                @Override
                public void b(Object obInterstitialAd) {
                    InterstitialAd ad = (InterstitialAd) obInterstitialAd;
                    if (callback != null) {
                        callback.onAdLoaded(ad);
                    }
                    // The paid-event listener is attached after the callback has received the ad.
                    ad.f(new InterstitialPaidEventListener(context, ad, callback));
                }
            });
        }
    }

    /**
     * When offline or disabled, the request fails synchronously through onNativeAdFailed.
     * Otherwise the result arrives later through the listeners below.
     */
    public void loadNativeAd(final Context context, final String idAdmob, final NativeAdCallback callback) {
        Objects.requireNonNull(AdConfig.getInstance());
        if (!isNetworkAvailable()) {
            callback.onNativeAdFailed();
            return;
        }
        if (nativeEnabled) {
            if (isNetworkAvailable()) {
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.a = true;
                VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.e = videoOptions;
                NativeAdOptions adOptions = new NativeAdOptions(adOptionsBuilder);
                AdLoader.Builder builder = new AdLoader.Builder(context, idAdmob);
                NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void a(final com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                        callback.onNativeAdLoaded(unifiedNativeAd);
                        unifiedNativeAd.j(new NativePaidEventListener(context, idAdmob, callback));
                    }
                };
                try {
                    // A registration error is logged, not thrown, so the request is still sent.
                    builder.b.F0(new zzbqr(nativeAdLoadedListener));
                } catch (RemoteException e) {
                    zzbza.h("Failed to add google native ad listener", e);
                }
                builder.b(new AdListener() {
                    @Override
                    public void j(LoadAdError loadAdError) {
                        Log.e("Admob", "NativeAd onAdFailedToLoad: " + loadAdError.b);
                        callback.onNativeAdFailed();
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks are logged against the ad unit id.
                        AdEventLogger.logAdClick(context, idAdmob);
                    }
                });
                try {
                    builder.b.C4(new zzbdl(adOptions));
                } catch (RemoteException e) {
                    zzbza.h("Failed to specify native ad options", e);
                }
                AdLoader adLoader = builder.a();
                adLoader.a(buildAdRequest().a);
            } else {
                callback.onNativeAdFailed();
            }
        } else {
            callback.onNativeAdFailed();
        }
    }

    /**
     * Each asset is bound in its own try block, so one missing view or asset does not stop the
     * rest. Absent assets hide their view: INVISIBLE keeps the layout space, while the icon uses
     * GONE.
     */
    public void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd,
                                     NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        if (adView.getMediaView() != null) {
            adView.getMediaView().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1000);
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.b() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.c() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.e() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().a());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.f() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.f());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.i() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.i());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.h() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.h().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Called last, after every asset view above has been registered.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Runs a 24-hour window: once 86,400,000 ms have passed since KEY_FIRST_TIME,
     * setting_admod.pref is cleared and the window restarts, which resets the per-unit counts read
     * below.
     */
    public void showInterstitial(final Context context, InterstitialAd interstitialAd, final AdCallback callback) {
        showCount = 3;
        boolean isFirstOpen = context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false);
        if (isFirstOpen) {
            context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true).apply();
        } else {
            // A missing KEY_FIRST_TIME defaults to now, so no reset happens until one is stored.
            long timeStartApp = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getLong("KEY_FIRST_TIME", System.currentTimeMillis());
            if (System.currentTimeMillis() - timeStartApp >= 86400000L) {
                context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().clear().apply();
                context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            }
        }

        Objects.requireNonNull(AdConfig.getInstance());

        if (interstitialAd == null) {
            callback.onAdFinished();
        } else {
            // Attached before any show path, so the loading dialog is dismissed when the ad closes
            // or fails to show.
            interstitialAd.d(new FullScreenAdCallback( this, callback, context, interstitialAd));
            // The ad is shown only while the count stored under its ad unit id is below 100.
            if (context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(interstitialAd.a(), 0) < 100) {
                if (interstitialEnabled) {
                    if (isNetworkAvailable()) {
                        showCount += 1;
                        if (showCount >= 3) {
                            // only show while the app is in the foreground
                            if (y.b.h.c.compareTo(e.s.i_2.b_2.RESUMED) >= 0) {
                                try {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }

                                    loadingDialog = new LoadingDialog(context);
                                    try {
                                        loadingDialog.show();
                                    } catch (Exception exception) {
                                        callback.onAdFinished();
                                        return;
                                    }
                                } catch (Exception e) {
                                    loadingDialog = null;
                                    e.printStackTrace();
                                }
                                Handler handler = new Handler();
                                // The ad is shown 800 ms later, after the loading dialog is up.
                                handler.postDelayed(new DelayedInterstitialTask(this, callback, context, interstitialAd), 800);
                            }
                            // Reset whether or not the app was in the foreground. In the
                            // background, the callback is not called.
                            showCount = 0;
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            callback.onAdFinished();
                        }
                    } else {
                        callback.onAdFinished();
                    }
                } else {
                    callback.onAdFinished();
                }
            } else {
                callback.onAdFinished();
            }
        }
    }
}
