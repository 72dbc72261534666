/*
 * A single process-wide slot that stays null until an interstitial is loaded into it.
 */
package com.solvatra.healthrate.health.util

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial loaded ahead for the tracker and info screens, shown on their next tap.
 */
object AdHolder {
    var interstitialAd: InterstitialAd? = null
}
