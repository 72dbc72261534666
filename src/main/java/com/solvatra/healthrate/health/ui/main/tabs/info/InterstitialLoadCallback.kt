/*
 * Stores each interstitial that finishes loading in AdHolder, where InfoBloodFragment later takes
 * it to show.
 */
package com.solvatra.healthrate.health.ui.main.tabs.info

import app.callbacks.AdCallback
import com.solvatra.healthrate.health.util.AdHolder
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialLoadCallback : AdCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd?) {
        AdHolder.interstitialAd = interstitialAd
    }
}
