/*
 * Robolectric tests of the first run. The splash routes to the language or main screen depending
 * on the stored intentMain flag and on whether its interstitial loads, fails or is skipped
 * offline. The language picker orders, ticks and saves languages, and the tutorial pager's buttons
 * and dots lead on to main. State written by one step, such as intentMain or a finished tutorial,
 * decides what the next launch in the same test opens, so the order of steps matters. offline()
 * removes the active network so the splash takes its no-ads path.
 */
package com.solvatra.healthrate.health

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.LoadingDialog
import app.tutorial.GuideAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.splash.SplashActivity
import com.solvatra.healthrate.health.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class Issue4FirstRunTest {

    /**
     * A null active network makes the device look offline to the app's connectivity checks.
     */
    private fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** Launches the app from its launcher intent, presses back at once and returns the screen it opens by [ms]. */
    private fun launchOpens(ms: Long): String? {
        // Uses the launcher intent so the splash is opened exactly as from the home screen.
        val splash = start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        // Back is pressed at once, and the splash must not finish because of it.
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        idle(ms)
        // Returns the class of the started screen, or null if nothing started within ms. When a
        // screen was started, the splash must be finishing.
        return nextStarted()?.component?.className?.also { assertTrue(splash.isFinishing) }
    }

    @Test
    fun splashOpensLanguageUntilTheTutorialIsDoneThenMainOnEveryAdPath() {
        val language = LanguageAppActivity::class.java.name
        val main = MainActivity::class.java.name
        // With a connection: the splash interstitial loads after 2 s, is shown behind the loading
        // dialog and, once closed, the splash routes.
        assertNull(launchOpens(1900))
        idle(700)
        // 700 ms later the ad is up behind the loading dialog, and the language screen is started
        // after it closes.
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        assertEquals(language, nextStarted()?.component?.className)
        MobileAds.noFill = true // the load fails: the same route
        // With no fill the splash has already routed by 2.1 s, right after the failed load.
        assertEquals(language, launchOpens(2100))
        // intentMain on the app's dataManager selects main instead of language.
        app.dataManager.intentMain = true
        assertEquals(main, launchOpens(2100))
        MobileAds.noFill = false
        // With a loaded ad the route needs the same 2.6 s as the first launch.
        assertEquals(main, launchOpens(2600))
        offline() // no ads: SplashNavigationTask after 3 s
        // Offline, nothing is started at 2.9 s; main follows by 3.0 s.
        assertNull(launchOpens(2900))
        idle(100)
        assertEquals(main, nextStarted()?.component?.className)
        app.dataManager.intentMain = false
        assertEquals(language, launchOpens(3000))
    }

    /**
     * Reads each laid-out row as its title, its avatar drawable's resource id and whether the
     * title is white. A white title marks the ticked row.
     */
    private fun rows(activity: Activity) = (activity.findViewById<RecyclerView>(R.id.rcl_language)).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            Triple(
                row.findViewById<TextView>(R.id.tv_title).text.toString(),
                shadowOf(row.findViewById<ImageView>(R.id.img_avatar).drawable).createdFromResId,
                row.findViewById<TextView>(R.id.tv_title).currentTextColor == activity.getColor(R.color.color_FFFFFF)
            )
        }
    }

    /**
     * Taps the first touchable TextView showing the Done string. first() throws if there is none.
     */
    private fun done(activity: Activity) =
        activity.window.decorView.touchables.first { (it as? TextView)?.text == activity.getString(R.string.done) }.tap()

    @Test
    @Config(qualifiers = "es-h1000dp")
    fun languageDoneSavesTheTickedLanguageAppliesItAndOpensTheTutorial() {
        var screen = start(LanguageAppActivity::class.java).get()
        assertEquals(
            listOf(
                Triple("Spanish", R.drawable.ic_spanish, true), Triple("English", R.drawable.ic_english, false),
                Triple("Portugal", R.drawable.ic_portugal, false), Triple("France", R.drawable.ic_france, false),
                Triple("India", R.drawable.ic_india, false)
            ), rows(screen)
        )
        // Row 3 is France.
        screen.findViewById<RecyclerView>(R.id.rcl_language).getChildAt(3).tap()
        assertEquals(listOf(false, false, false, true, false), rows(screen).map { it.third })
        done(screen)
        assertEquals(TutorialActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(screen.isFinishing)
        // Done changes both the default locale and the activity's configuration to "fr".
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", screen.resources.configuration.locales[0].language)

        // The app restarted: the list keeps its order, France is ticked, and Done keeps it.
        screen = start(LanguageAppActivity::class.java).get()
        // Under French the list comes back in its base order, with Spanish in fourth place, and
        // the saved choice is ticked.
        assertEquals(listOf("English", "Portugal", "France", "Spanish", "India"), rows(screen).map { it.first })
        assertEquals(listOf(false, false, true, false, false), rows(screen).map { it.third })
        done(screen)
        // The choice is kept under "language" in the MY_PRE preferences.
        assertEquals("fr", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("language", null))
        assertEquals(TutorialActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(screen.findViewById<FrameLayout>(R.id.fr_ads).getChildAt(0) is NativeAdView)
    }

    @Test
    fun tutorialPagesNextBackAndLetsStartOpenMainForGood() {
        val screen = start(TutorialActivity::class.java).get()
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager2)
        val next = screen.findViewById<TextView>(R.id.tv_next)
        val back = screen.findViewById<TextView>(R.id.tv_back)
        val dots = listOf(R.id.view_1, R.id.view_2, R.id.view_3).map { screen.findViewById<ImageView>(it) }
        // Checks the page index, the next button's label and whether back is visible. It also
        // checks the dots: the current page gets ic_dot_01 and the others ic_dot_02.
        fun shows(page: Int, button: String, backShown: Boolean) {
            assertEquals(page, pager.currentItem)
            assertEquals(button, next.text)
            assertEquals(backShown, back.visibility == View.VISIBLE)
            assertEquals(List(3) { if (it == page) R.drawable.ic_dot_01 else R.drawable.ic_dot_02 },
                dots.map { shadowOf(it.drawable).createdFromResId })
        }
        // ViewPager2's first child is its internal RecyclerView, and all three page holders are
        // taken from it.
        val pages = (pager.getChildAt(0) as RecyclerView).let { list ->
            (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        }
        assertEquals(
            listOf(R.string.blood_pressure_tool, R.string.graph_and_health_eport, R.string.blood_pressure_information).map(screen::getString),
            pages.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals(
            listOf(R.string.you_can_track_the_blood_pressure, R.string.see_the_change_of_your_health,
                R.string.give_you_useful_knowledge_about_blood_pressure).map(screen::getString),
            pages.map { it.findViewById<TextView>(R.id.tv_content).text.toString() })
        assertEquals(listOf(R.drawable.img_guide_01, R.drawable.img_guide_02, R.drawable.img_guide_03),
            (pager.adapter as GuideAdapter).items.map { it.imageRes })
        assertTrue(screen.findViewById<FrameLayout>(R.id.fr_ads).getChildAt(0) is NativeAdView)

        shows(0, "Next", false)
        next.tap(); shows(1, "Next", true)
        back.tap(); shows(0, "Next", false)
        // The last page relabels next as "Let's start" and starts nothing yet.
        next.tap(); next.tap(); shows(2, "Let's start", true)
        assertNull(nextStarted())
        // On the last page, next opens main and finishes the tutorial.
        next.tap()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(screen.isFinishing)

        // The next launch skips language and tutorial.
        offline()
        start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(3000)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // Without ads the tutorial's ad slot is emptied.
        assertEquals(0, start(TutorialActivity::class.java).get().findViewById<FrameLayout>(R.id.fr_ads).childCount)
    }
}
