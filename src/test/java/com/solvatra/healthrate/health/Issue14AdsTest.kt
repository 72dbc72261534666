/*
 * Robolectric tests that drive the app's screens and check how its ad code reacts. They cover the
 * interstitial's every-third-call rule, its 100-show cap and its 24 h window, all kept in shared
 * preferences. They also cover the app-open ad being replaced on return to the foreground, native
 * and banner slots filling or emptying, and paid-impression events reaching the analytics log.
 * MobileAds.noFill is a global switch, and tests flip it inside loops so one test covers both the
 * loaded and the failed path. Results are read back from views, preferences, intents started and
 * logged lines.
 */
package com.solvatra.healthrate.health

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvatra.healthrate.health.ui.add_manually.AddManuallyBloodActivity
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity
import com.solvatra.healthrate.health.ui.feedback.FeedbackBloodActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.main.tabs.info.InfoDetailBloodActivity
import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import com.solvatra.healthrate.health.ui.splash.SplashActivity
import com.solvatra.healthrate.health.ui.tutorial.TutorialActivity
import app.model.BloodRecordModel
import app.model.RecordHeartModel
import com.welvora.ads.util.AppOpenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Issue 14: the app's own ad code around the ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class Issue14AdsTest {
    /**
     * Depth-first walk that returns this view and every descendant whose id matches, in tree
     * order. It returns a list rather than the single view findViewById gives, so an id reused
     * several times in one layout yields all its views.
     */
    private fun View.withId(id: Int): List<View> = (if (this.id == id) listOf(this) else listOf()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).withId(id) } } ?: listOf())

    /**
     * Casts every match to ViewGroup, so it must only be used for container ids such as the native
     * ad slots. HistoryBloodActivity is expected to hold two of them.
     */
    private fun Activity.slots(id: Int) = window.decorView.withId(id).map { it as ViewGroup }

    @Test
    fun interstitialRulesDecideTheShowAndTheArticleOpensEitherWay() {
        // The controller is kept so the activity can be paused at the end of the test.
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        // Switches to the info tab so the article row relay_level_01 is on screen.
        main.findViewById<View>(R.id.ll_info).tap()
        val admod = app.getSharedPreferences("setting_admod.pref", 0)
        val unit = app.getString(R.string.inter_info)
        // Each call taps the first article, lets the looper run for a second and reports whether
        // the started intent carries DATA_POS 1. This shows the article opens whether or not an ad
        // was shown first.
        fun opensArticle(): Boolean {
            main.findViewById<View>(R.id.relay_level_01).tap()
            idle(1000)
            return nextStarted()?.getIntExtra("DATA_POS", 0) == 1
        }
        // the first call starts the 24 h window
        assertTrue(opensArticle())
        // The first tap also clears IS_FIRST_OPEN in setting.pref, besides writing KEY_FIRST_TIME.
        assertFalse(app.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", true))
        val windowStart = admod.getLong("KEY_FIRST_TIME", 0)
        assertTrue(windowStart > 0)
        // every third call shows the ad, counted under its unit
        assertTrue(opensArticle())
        // After two calls the unit's counter still reads 0. Only the third call raises it to 1.
        assertEquals(0, admod.getInt(unit, 0))
        assertTrue(opensArticle())
        assertEquals(1, admod.getInt(unit, 0))
        // at 100 shows of the unit no more are shown
        admod.edit().putInt(unit, 100).commit()
        repeat(3) { assertTrue(opensArticle()) }
        assertEquals(100, admod.getInt(unit, 0))
        // once 24 h have passed, the counts start afresh
        admod.edit().putLong("KEY_FIRST_TIME", windowStart - 86_400_000).commit()
        repeat(3) { assertTrue(opensArticle()) }
        assertEquals(1, admod.getInt(unit, 0))
        assertTrue(admod.getLong("KEY_FIRST_TIME", 0) >= windowStart)
        // nothing is shown while the app is not in the foreground
        controller.pause()
        // Once paused, the activity is no longer in the foreground. The articles still open, but
        // the counter stays at 1.
        repeat(3) { assertTrue(opensArticle()) }
        assertEquals(1, admod.getInt(unit, 0))
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        val controller = start(MainActivity::class.java)
        // AppOpenManager is a process-wide instance, so the ad it holds outlives the activity.
        val manager = AppOpenManager.getInstance()
        assertEquals(app.getString(R.string.open_resume), manager.appResumeAdId)
        // An app-open ad is already loaded and waiting once MainActivity has started.
        val waiting = manager.appResumeAd
        assertNotNull(waiting)
        // Going to the background alone must not replace the waiting ad, even after a second of
        // idling.
        controller.pause().stop()
        idle(1000)
        assertSame(waiting, manager.appResumeAd)
        // Coming back uses the waiting ad and loads a new one in its place. isShowingAd reads
        // false again once the looper has idled.
        controller.start().resume()
        idle()
        assertNotSame(waiting, manager.appResumeAd)
        assertNotNull(manager.appResumeAd)
        assertFalse(AppOpenManager.isShowingAd)
    }

    @Test
    fun nativeAdsFillTheirSlotsAndFailuresEmptyThem() {
        // Every screen runs twice: first with loads succeeding, then with every load failing.
        for (noFill in listOf(false, true)) {
            MobileAds.noFill = noFill
            // Each screen is paired with the number of fr_ads slots its window holds.
            for ((screen, count) in listOf(LanguageAppActivity::class.java to 1, TutorialActivity::class.java to 1, HistoryBloodActivity::class.java to 2)) {
                val slots = start(screen).get().slots(R.id.fr_ads)
                idle(1000)
                assertEquals(screen.simpleName, count, slots.size)
                // A filled slot holds exactly one child, a NativeAdView. A failed load leaves the
                // slot with no children.
                for (slot in slots) assertEquals(screen.simpleName, if (noFill) 0 else 1, slot.childCount)
                if (!noFill) assertTrue(slots.all { it.getChildAt(0) is NativeAdView })
            }
        }
    }

    @Test
    fun bannersShowWhenLoadedAndHideWhenTheyFail() {
        // The two edit screens are given a record model as an extra.
        val screens = listOf(
            Intent(app, MainActivity::class.java), Intent(app, InfoDetailBloodActivity::class.java),
            Intent(app, AddManuallyBloodActivity::class.java), Intent(app, EditAddNotesBloodActivity::class.java),
            Intent(app, FeedbackBloodActivity::class.java), Intent(app, NewRecordBloodPressureActivity::class.java),
            Intent(app, EditBloodPressureActivity::class.java).putExtra("USER_RECORD_TRACKER", BloodRecordModel(systolic = 120, diastolic = 80)),
            Intent(app, EditHeartActivity::class.java).putExtra("RECORD_HEART_TRACKER", RecordHeartModel(1, 70, "01/01/2024", "10:00", 0L, "Normal", 0)))
        for (noFill in listOf(false, true)) {
            MobileAds.noFill = noFill
            // The new heart record screen only once: started again, its self-restarting heart animation keeps
            // Robolectric's frame clock running and the looper never idles.
            for (intent in if (noFill) screens else screens + Intent(app, NewRecordsHeartsActivity::class.java)) {
                @Suppress("UNCHECKED_CAST")
                val screen = start(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
                idle(1000)
                val name = screen.javaClass.simpleName
                val container = screen.findViewById<ViewGroup>(R.id.banner_container)
                // On failure only the container is hidden; its AdView stays as the first child.
                // The shimmer placeholder ends hidden in both cases.
                assertEquals(name, if (noFill) View.GONE else View.VISIBLE, container.visibility)
                assertTrue(name, container.getChildAt(0) is AdView)
                assertEquals(name, View.GONE, screen.findViewById<View>(R.id.shimmer_container_banner).visibility)
            }
        }
    }

    @Test
    fun paidEventsHandTheValueAndUnitToAnalytics() {
        // Filters the lines logged under the FirebaseAnalytics tag down to paid_ad_impression
        // events that name the given unit's id.
        fun paid(unit: Int) = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
            .filter { it.startsWith("logEvent paid_ad_impression") && it.contains("ad_unit_id=" + app.getString(unit)) }
        // splash interstitial, banner (main screen), interstitial (third article), native (language screen)
        start(SplashActivity::class.java)
        // Ten seconds gives the splash time to load, show and close its interstitial.
        idle(10_000)
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.ll_info).tap()
        // Three article taps, so the third meets the every-third rule and the info interstitial is
        // shown once.
        repeat(3) { main.findViewById<View>(R.id.relay_level_01).tap(); idle(1000) }
        start(LanguageAppActivity::class.java)
        idle(1000)
        for (unit in listOf(R.string.inter_splash, R.string.banner_all, R.string.inter_info, R.string.native_language)) {
            // single() demands exactly one event per unit, and each event must carry a value of
            // 0.0 in USD.
            assertTrue(app.getString(unit), paid(unit).single().let { it.contains("value=0.0") && it.contains("currency=USD") })
        }
    }
}
