/*
 * Robolectric tests of the main screen: the bottom tabs' colours, icons, title and navigation
 * destination, and the history button. They also cover the banner online and on a disconnected
 * network, and the tracker page chosen by an intent extra. The back-press rating dialog is driven
 * by a "counts" value and a "rated" flag in the "data" preferences. Each rating case writes these
 * first, then opens a fresh MainActivity through back(), which stores it in main so later checks
 * can read its review fields. exits wraps actions that are expected to end the app.
 */
package com.solvatra.healthrate.health

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdView
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.main.tabs.bmi.BMIBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.info.InfoBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import ui.rating.RatingDialog

@RunWith(RobolectricTestRunner::class)
class Issue5MainScreenTest {

    /**
     * Pairs the nav controller's current destination id with the class of the fragment the
     * NavHostFragment shows as primary. Both must match for a tab to count as shown.
     */
    private fun shown(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment).let {
            it.navController.currentDestination!!.id to it.childFragmentManager.primaryNavigationFragment!!.javaClass
        }

    @Test
    fun eachTabHighlightsItselfSetsTheTitleAndShowsItsDestination() {
        val main = start(MainActivity::class.java).get()
        val tabs = listOf("tracker", "info", "bmi", "settings")
        // Views and icons are looked up by name. For example, selecting info must give iv_info
        // ic_info_01 and the other tabs their _02 icons, with only tv_info in the highlight
        // colour.
        fun id(name: String) = main.resources.getIdentifier(name, "id", main.packageName)
        fun drawable(name: String) = main.resources.getIdentifier(name, "drawable", main.packageName)
        fun check(tab: Int, title: Int, dest: Int, fragment: Class<*>) {
            assertEquals(tabs.indices.map { main.getColor(if (it == tab) R.color.color_0069C8 else R.color.color_8FA8BE) },
                tabs.map { main.findViewById<TextView>(id("tv_$it")).currentTextColor })
            assertEquals(tabs.indices.map { drawable("ic_${tabs[it]}_0${if (it == tab) 1 else 2}") },
                tabs.map { shadowOf(main.findViewById<ImageView>(id("iv_$it")).drawable).createdFromResId })
            assertEquals(main.getString(title), main.findViewById<TextView>(R.id.tv_title_main).text)
            // The history button is visible only on the tracker tab.
            assertEquals(tab == 0, main.findViewById<View>(R.id.tv_history).visibility == View.VISIBLE)
            assertEquals(dest to fragment, shown(main))
        }
        check(0, R.string.tracker, R.id.fragment_blood_heart, BloodHeartPressureFragment::class.java)
        main.findViewById<View>(R.id.ll_info).tap()
        check(1, R.string.info_knowledge, R.id.fragment_info, InfoBloodFragment::class.java)
        main.findViewById<View>(R.id.ll_bmi).tap()
        check(2, R.string.bmi_calculator, R.id.fragment_bmi, BMIBloodFragment::class.java)
        main.findViewById<View>(R.id.ll_settings).tap()
        check(3, R.string.setting, R.id.fragment_settings, SettingsBloodFragment::class.java)
        // Returning to the tracker restores its first state.
        main.findViewById<View>(R.id.ll_tracker).tap()
        check(0, R.string.tracker, R.id.fragment_blood_heart, BloodHeartPressureFragment::class.java)
    }

    @Test
    fun historyButtonOpensTheHistoryScreen() {
        start(MainActivity::class.java).get().findViewById<View>(R.id.tv_history).tap()
        assertEquals(HistoryBloodActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun bannerLoadsOnlineAndIsGoneOffline() {
        var main = start(MainActivity::class.java).get()
        // Idling lets the banner load finish before the checks.
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.banner).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.shimmer_container_banner).visibility)
        main.findViewById<FrameLayout>(R.id.banner_container).let {
            assertEquals(View.VISIBLE, it.visibility)
            assertEquals(main.getString(R.string.banner_all), (it.getChildAt(0) as AdView).adUnitId)
        }
        // A network that is there but not connected counts as none.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // The new activity checks the network as it starts, so with no idling its banner is
        // already hidden and no AdView is added.
        main = start(MainActivity::class.java).get()
        assertEquals(View.GONE, main.findViewById<View>(R.id.banner).visibility)
        assertEquals(0, main.findViewById<FrameLayout>(R.id.banner_container).childCount)
    }

    /**
     * Preferences holding the back-press count and the rated flag read by the rating logic.
     */
    private fun prefs() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    /**
     * Set by back() so a test can inspect the activity behind the latest dialog.
     */
    private lateinit var main: MainActivity

    /** Back on a new main screen: the rating dialog it shows, or null where the app ended at once. */
    private fun back(): RatingDialog? {
        // Each call starts a new main screen, so any new dialog comes from this back press.
        main = start(MainActivity::class.java).get()
        val before = ShadowDialog.getLatestDialog()
        // When back ends the app at once, the function returns null and checks no dialog.
        if (exits { main.onBackPressed() }) return null
        // The dialog must be a new RatingDialog, not the one from the previous step, and must be
        // showing.
        return (ShadowDialog.getLatestDialog() as RatingDialog).also { assertTrue(it !== before && it.isShowing) }
    }

    @Test
    fun backShowsTheRatingDialogByTheStoredCountAndEachAnswerLeaves() {
        // A missing count reads as 1: the dialog shows; Later ends the app.
        var dialog = back()!!
        assertTrue(exits { dialog.laterButton.tap() })

        // 1-3 stars: a mail chooser with the rating and the text typed, then the app ends.
        prefs().edit().putInt("counts", 6).commit()
        dialog = back()!!
        // Rate with no stars only shows a toast, and the dialog stays.
        dialog.rateButton.tap()
        assertEquals(app.getString(R.string.Please_feedback), ShadowToast.getTextOfLatestToast())
        dialog.ratingBar.rating = 2f
        // A rating of 2 stars reveals the feedback field.
        assertEquals(View.VISIBLE, dialog.feedbackEdit.visibility)
        // The newline, ampersand and percent sign check that the mail body carries the typed text
        // unchanged.
        dialog.feedbackEdit.setText("Too slow\nwhen saving & 100% sure")
        assertTrue(exits { dialog.rateButton.tap() })
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a SENDTO intent with a mailto URI.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The fields are the recipients, the subject and a body holding the rating as a float plus
        // the typed text.
        assertEquals(listOf("feedback@mail.example,feedback@mail.example", "subject=Feedback to Blood Pressure",
            "body=Rate : 2.0\nContent: Too slow\nwhen saving & 100% sure"), mailFields(mail))

        // 4-5 stars: the real Play review library is asked; its request fails here (no Play Store),
        // so the dialog goes and the app ends.
        prefs().edit().putInt("counts", 6).commit()
        dialog = back()!!
        dialog.ratingBar.rating = 5f
        assertTrue(exits { dialog.rateButton.tap() })
        // The review manager is created, but reviewInfo stays null because the request failed.
        assertNotNull(main.reviewManager)
        assertNull(main.reviewInfo)
        assertFalse(dialog.isShowing)

        // Other counts end the app without asking; so does back once rated.
        prefs().edit().putInt("counts", 5).commit()
        assertNull(back())
        // The rated flag wins over a count that would otherwise show the dialog.
        prefs().edit().putInt("counts", 6).putBoolean("rated", true).commit()
        assertNull(back())
    }

    @Test
    fun theRecordScreensExtraOpensTheTrackerOnItsHeartPageOnce() {
        // Returns the tracker pager's page and the heart tab's text colour; blue means the heart
        // tab is selected.
        fun page(main: MainActivity) = main.findViewById<ViewPager>(R.id.view_pager).currentItem to
            main.findViewById<TextView>(R.id.tv_heart).currentTextColor
        // key_show_viewpager_main set to 1 opens the heart page with its tab highlighted.
        assertEquals(1 to app.getColor(R.color.color_0069C8),
            page(start(MainActivity::class.java, Intent().putExtra("key_show_viewpager_main", 1)).get()))
        // Read once: the next main screen opens on the blood page again.
        assertEquals(0 to app.getColor(R.color.color_323232_30), page(start(MainActivity::class.java).get()))
    }
}
