/*
 * Checks the info tab's article rows and the detail screen they open, both online and offline.
 * open taps a row and waits. It then checks that a fresh interstitial with the info ad unit was
 * loaded and that the detail screen was started with the row's number.
 */
package com.solvatra.healthrate.health

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.google.android.gms.ads.AdView
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.main.tabs.info.InfoDetailBloodActivity
import com.solvatra.healthrate.health.util.AdHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 12: the info tab's seven articles and their detail screen. */
@RunWith(RobolectricTestRunner::class)
class Issue12InfoTest {
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
    private val interInfo get() = app.getString(R.string.inter_info)
    /**
     * A count kept in shared preferences under the info ad unit's name.
     */
    private val shown get() = app.getSharedPreferences("setting_admod.pref", 0).getInt(interInfo, 0)

    /** Taps article n's row and gives the number the started screen was sent. */
    private fun MainActivity.open(n: Int): Int {
        val held = AdHolder.interstitialAd
        findViewById<View>(id("relay_level_0$n")).tap()
        idle(1000)
        // Each tap must produce a new interstitial object, not the one held before.
        assertNotSame(held, AdHolder.interstitialAd)
        assertEquals(interInfo, AdHolder.interstitialAd!!.adUnitId)
        val next = nextStarted()!!
        assertEquals(InfoDetailBloodActivity::class.java.name, next.component!!.className)
        // DATA_POS defaults to 0 here, so a missing extra fails the comparison.
        return next.getIntExtra("DATA_POS", 0)
    }

    @Test
    fun eachRowOpensItsArticleThroughTheInterstitialOnlineAndDirectlyOffline() {
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.ll_info).tap()
        for (n in 1..7) assertEquals(n, main.open(n))
        // After seven opens, the count is 2.
        assertEquals(2, shown)
        // A null active network makes the device offline; rows still open their articles, and the
        // count no longer grows.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        for (n in 1..3) assertEquals(n, main.open(n))
        assertEquals(2, shown)
    }

    @Test
    fun detailShowsOnlyItsArticleBackClosesItAndTheBannerLoads() {
        for (n in 1..7) {
            val detail = start(InfoDetailBloodActivity::class.java, Intent().putExtra("DATA_POS", n)).get()
            // Exactly one of content_01 to content_07 is visible, and it is article n.
            assertEquals(n, (1..7).single { detail.findViewById<View>(id("content_0$it")).visibility == View.VISIBLE })
            idle(1000)
            val banner = detail.findViewById<android.view.ViewGroup>(R.id.banner_container)
            assertTrue(banner.isShown && banner.getChildAt(0) is AdView)
            detail.findViewById<View>(R.id.iv_back).tap()
            assertTrue(detail.isFinishing)
        }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // When started offline with no DATA_POS, the banner row is hidden.
        val offline = start(InfoDetailBloodActivity::class.java).get()
        assertEquals(View.GONE, offline.findViewById<View>(R.id.ll_banner).visibility)
    }
}
