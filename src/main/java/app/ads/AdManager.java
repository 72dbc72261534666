/*
 * Central ad controller for banner, interstitial, splash interstitial and native ads, built on the
 * Google Mobile Ads SDK. One process-wide instance from getInstance holds the shared state: the
 * pending splash interstitial, the loading dialog shown before a full-screen ad, an interstitial
 * show counter and the splash flag. Load methods build their request with buildAdRequest and pass
 * results to an AdCallback or NativeAdCallback. Show methods put up a LoadingDialog and post a
 * delayed task (ShowSplashTask, DelayedInterstitialTask), while listener classes such as
 * FullScreenAdCallback and BannerAdListener dismiss the dialog and report the end of the flow.
 * isNetworkAvailable reads the context field, so that field must be set before banners, native ads
 * or interstitial shows are used.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callbacks.AdCallback;
import app.callbacks.NativeAdCallback;
import app.dialogs.LoadingDialog;

import java.util.Objects;

public class AdManager {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static AdManager instance;
    /**
     * Only one dialog is kept: each show path dismisses a dialog that is still showing before it
     * replaces it. FullScreenAdCallback and DismissDialogTask dismiss it when the flow ends.
     */
    public LoadingDialog loadingDialog;
    /**
     * Splash interstitial: LoadInterstitialTask sets it on load and clears it on failure,
     * showSplash shows it, and SplashRetryTask checks it before retrying.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts interstitial show requests that passed every other gate; showInterstitial shows an ad
     * only when this reaches 3, then sets it back to 0.
     */
    public int showCount = 0;
    /**
     * Set at the start of showSplash and set back to false only when the app turns out to be in
     * the background; SplashRetryTask retries only while it is false.
     */
    public boolean splashShowing = false;
    public Context context;
    /**
     * When false, loadInterstitial requests nothing and showInterstitial finishes at once.
     */
    public boolean interstitialEnabled = true;
    /**
     * When false, loadNativeAd reports failure without making a request.
     */
    public boolean nativeEnabled = true;

    /**
     * callback must be non-null because every path calls it without a check. With no loaded ad the
     * flow ends at once; otherwise the ad is shown only while the app is resumed, behind a loading
     * dialog.
     */
    public static void showSplash(AdManager manager, Activity activity, AdCallback callback) {
        manager.splashShowing = true;
        InterstitialAd splashAd = manager.interstitialAd;
        if (splashAd == null) {
            callback.onAdFinished();
        } else {
            // Both listeners are attached before the foreground check, so the ad carries them
            // whether it is shown now or left for a retry.
            splashAd.setOnPaidEventListener(new SplashPaidEventListener(manager, callback));
            manager.interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(manager, activity, callback));
            // only show while the app is in the foreground
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                try {
                    // Closes a dialog left over from an earlier flow so that only one is on
                    // screen.
                    if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                        manager.loadingDialog.dismiss();
                    }

                    manager.loadingDialog = new LoadingDialog(activity);
                    // If the dialog cannot be shown, the flow ends with onAdFinished and no show
                    // task is posted.
                    try {
                        manager.loadingDialog.show();
                    } catch (Exception exception) {
                        callback.onAdFinished();
                        return;
                    }
                } catch (Exception ex) {
                    manager.loadingDialog = null;
                    ex.printStackTrace();
                }
                // The Handler uses the calling thread's looper; the dialog stays up for 500 ms
                // before ShowSplashTask runs.
                new Handler().postDelayed(new ShowSplashTask(manager, callback, activity), 500);
            } else {
                // No callback is called in the background. Resetting the flag lets SplashRetryTask
                // show the kept ad later.
                manager.splashShowing = false;
                Log.e("Admob", "onShowSplash: fail on background");
            }
        }
    }

    /**
     * Lazy singleton, so every caller shares the same dialog, counter and interstitial fields.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Every load in this class uses this plain request, so a change here affects all ad formats.
     */
    public AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public final AdSize getAdSize(Activity activity, Boolean inlineBanner, String inlineStyle) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width converted to dp: 1080 px at density 2.75 gives (int) 392.7 = 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize;
        // Inline with the large style lets the SDK pick the height for the current orientation;
        // any other inline style caps the height at 50 dp; a non-inline banner uses the anchored
        // adaptive size.
        if (inlineBanner) {
            if (inlineStyle.equalsIgnoreCase("BANNER_INLINE_LARGE_STYLE")) {
                adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth);
            } else {
                adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 50);
            }
        } else {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }
        return adSize;
    }

    /**
     * Returns false when there is no active network, or when there is one but it is not connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    /**
     * The activity layout must contain banner_container and shimmer_container_banner. When
     * offline, both are hidden and no request is made; otherwise the shimmer placeholder runs
     * until BannerAdListener swaps it for the loaded banner or hides everything on failure.
     */
    public void loadBanner(final Activity activity, final String idAdmob) {
        final FrameLayout adContainerView = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout containerShimmerAdsBanner = activity.findViewById(R.id.shimmer_container_banner);
        if (!isNetworkAvailable()) {
            adContainerView.setVisibility(View.GONE);
            containerShimmerAdsBanner.setVisibility(View.GONE);
        } else {
            // inlineBanner is always false here, so getAdSize returns the anchored adaptive size
            // and the style string has no effect.
            boolean inlineBanner = false;
            Objects.requireNonNull(AdConfig.getInstance());
            containerShimmerAdsBanner.setVisibility(View.VISIBLE);
            // start the shimmer animation
            containerShimmerAdsBanner.startShimmer();
            try {
                final AdView adView = new AdView(activity);
                adView.setAdUnitId(idAdmob);
                adContainerView.addView(adView);
                AdSize adSize = getAdSize(activity, inlineBanner, "BANNER_INLINE_LARGE_STYLE");
                int heightDp = adSize.getHeight();

                ViewGroup.LayoutParams params = containerShimmerAdsBanner.getLayoutParams();
                // Converts the ad height from dp to px with rounding, so the placeholder takes the
                // banner's height: 50 dp at system density 3.0 gives 150 + 0.5, truncated to 150
                // px.
                params.height = (int) (heightDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                adView.setAdSize(adSize);
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                adView.setAdListener(new BannerAdListener(this, containerShimmerAdsBanner, adContainerView, adView, idAdmob));

                adView.loadAd(buildAdRequest());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads only: the ad goes to callback.onAdLoaded and is not stored in interstitialAd, so it
     * must be passed to showInterstitial to be shown. callback may be null. When interstitials are
     * disabled, no callback method runs.
     */
    public void loadInterstitial(final Context context, final String idAdmob, final AdCallback callback) {
        Objects.requireNonNull(AdConfig.getInstance());
        if (interstitialEnabled) {
            InterstitialAd.load(context, idAdmob, buildAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("Admob", loadAdError.getMessage());
                    if (callback != null) {
                        callback.onAdLoadFailed(loadAdError);
                    }
                }

                @Override
                public void onAdLoaded(InterstitialAd obInterstitialAd) {
                    InterstitialAd ad = (InterstitialAd) obInterstitialAd;
                    if (callback != null) {
                        callback.onAdLoaded(ad);
                    }
                    // The paid-event listener is attached after the callback has received the ad
                    // and reports the ad's paid value through InterstitialPaidEventListener.
                    ad.setOnPaidEventListener(new InterstitialPaidEventListener(context, ad, callback));
                }
            });
        }
    }

    /**
     * callback must be non-null. When offline or when native ads are disabled, onNativeAdFailed is
     * called at once; otherwise one native ad is requested with video starting muted.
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
                videoOptionsBuilder.setStartMuted(true);
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.setVideoOptions(videoOptions);
                NativeAdOptions adOptions = adOptionsBuilder.build();
                AdLoader.Builder builder = new AdLoader.Builder(context, idAdmob);
                NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(final com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                        // The callback gets the ad first, and then the paid-event listener is
                        // attached to it.
                        callback.onNativeAdLoaded(unifiedNativeAd);
                        unifiedNativeAd.setOnPaidEventListener(new NativePaidEventListener(context, idAdmob, callback));
                    }
                };
                builder.forNativeAd(nativeAdLoadedListener);
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Admob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
                        // Load failures reach the caller only through onNativeAdFailed; the error
                        // itself is only logged.
                        callback.onNativeAdFailed();
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks are logged with the ad unit id through AdEventLogger.
                        AdEventLogger.logAdClick(context, idAdmob);
                    }
                });
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.build();
                adLoader.loadAd(buildAdRequest());
            } else {
                callback.onNativeAdFailed();
            }
        } else {
            callback.onNativeAdFailed();
        }
    }

    /**
     * Fills a native ad layout: asset views are registered by id inside adView, then each asset is
     * set in its own try block, so a missing view or a wrong view type skips only that asset.
     * Missing text assets become INVISIBLE and keep their space, while a missing icon becomes
     * GONE. The price, store and star-rating views are not registered here, so they are filled
     * only if they were set on adView beforehand.
     */
    public void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd,
                                     NativeAdView adView) {
        // The media view is registered first; the SDK draws the main image or video into it.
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
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Called last, after all asset views are registered, because the SDK binds the ad to the
        // views registered at this point.
        adView.setNativeAd(nativeAd);
    }

    /**
     * callback must be non-null. The method first does the daily bookkeeping, then passes the ad
     * through these gates: non-null ad, per-unit count below 100, interstitials enabled, network
     * available, and every third request. Each gate that fails ends the flow with onAdFinished.
     */
    public void showInterstitial(final Context context, InterstitialAd interstitialAd, final AdCallback callback) {
        // On the very first call, the current time is stored as KEY_FIRST_TIME and the first-open
        // flag is cleared.
        boolean isFirstOpen = context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", true);
        if (isFirstOpen) {
            context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", false).apply();
        } else {
            // On later calls, once 86400000 ms (24 hours) have passed since KEY_FIRST_TIME, the
            // whole setting_admod.pref file is cleared, which also resets the per-unit counts read
            // below, and a new start time is stored. For example, a start at hour 0 and a call at
            // hour 25 cause a reset. If the key is missing, the default is now and the elapsed
            // time is 0.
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
            // Attached before the gates, so the ad carries FullScreenAdCallback even when this
            // call does not show it.
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback( this, callback, context, interstitialAd));
            // Per-ad-unit int stored in setting_admod.pref under the unit id, defaulting to 0; at
            // 100 or more the ad is skipped until the daily clear.
            if (context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(interstitialAd.getAdUnitId(), 0) < 100) {
                if (interstitialEnabled) {
                    if (isNetworkAvailable()) {
                        showCount += 1;
                        // Starting from 0, the first and second requests that pass the gates
                        // finish at once and the third shows the ad; the counter does not advance
                        // when an earlier gate fails.
                        if (showCount >= 3) {
                            // only show while the app is in the foreground
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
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
                                // The loading dialog stays up for 800 ms before
                                // DelayedInterstitialTask runs with this ad and callback.
                                handler.postDelayed(new DelayedInterstitialTask(this, callback, context, interstitialAd), 800);
                            } else {
                                // When the app is in the background, the flow finishes without
                                // showing the ad, and the counter is still reset below.
                                callback.onAdFinished();
                            }
                            // Reset whether or not the app was in the foreground.
                            showCount = 0;
                        } else {
                            // Below the threshold, any existing dialog is dismissed before the
                            // flow continues.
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
