package com.welvora.admobMeditationSdk.adx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.admanager.zzc;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbaj;
import com.google.android.gms.internal.ads.zzbar;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbyp;

import sdk.mediation.ads.callback.InterstitialContentCallback;
import sdk.mediation.ads.util.AdRequests;

/**
 * Custom-event interstitial that loads an Ad Manager interstitial with a blank request, ignoring
 * the mediation request and bundle, and shows it on the context passed at request time.
 */
public class inter implements CustomEventInterstitial {

    public AdManagerInterstitialAd interstitialAd;
    public Context context;


    public String logTag = "SDKCustom Inter";

    @Override
    public void requestInterstitialAd(Context context, final CustomEventInterstitialListener listener, String s, MediationAdRequest mediationAdRequest, Bundle bundle) {
        Log.e(logTag, "ID :" + s);
        AdRequests.onRequest(context,"INTER");
        // Kept for showInterstitial, which casts it to Activity, so the caller must pass an
        // Activity here.
        this.context = context;
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

        AdManagerInterstitialAdLoadCallback loadCallback =
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        if (listener != null) {
                            listener.c();
                        }

                        // Until this runs the field stays null, so showInterstitial must wait for
                        // a successful load.
                        inter.this.interstitialAd = interstitialAd;

                        interstitialAd.d(new InterstitialContentCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        if (listener != null) {
                            listener.onAdFailedToLoad(loadAdError);
                        }
                    }
                };

        // These checks throw before any load starts, so a null context or ad unit id never reaches
        // the loader.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(s, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdManagerAdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        Preconditions.e("#008 Must be called on the main UI thread.");
        zzbar.c(context);
        // Load on the background executor when both flags are enabled, otherwise load directly
        if ((Boolean) zzbci.i.e()) {
            zzbaj flag = zzbar.J8;
            if ((Boolean) zzba.a.d.a(flag)) {
                zzbyp.b.execute(new zzc(context, s, request, loadCallback));
                // Returning here keeps the direct load below from also running, so each request
                // loads only once.
                return;
            }
        }
        new zzbkh(context, s).h(request.a, loadCallback);
    }

    @Override
    public void showInterstitial() {
        // Valid only after onAdLoaded has stored an ad, otherwise this throws.
        interstitialAd.show((Activity) context);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
