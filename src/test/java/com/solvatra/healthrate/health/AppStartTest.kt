/*
 * Checks first-launch behaviour under Robolectric: the application seeds nine tags in a fixed
 * order and an install time, a second onCreate changes neither, and the launcher activity starts
 * LanguageAppActivity and finishes.
 */
package com.solvatra.healthrate.health

import android.app.Activity
import android.os.Looper
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstLaunchSeedsTheAppAndOpensTheLanguageScreen() {
        // Robolectric has already run App.onCreate before the test body, so the seeded data is
        // checked without calling it.
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals(listOf("Signature", "Crazy", "Melt", "Run", "Lazy", "Diet", "Nightmare", "Right", "Left"),
            app.database!!.getCategoryDao().getTags().map { it!!.tag })
        val installTime = app.dataManager.installTime
        assertTrue(installTime > 0)
        // The paused main looper runs posted and delayed work only when idled, so this flushes
        // whatever the first start queued before onCreate runs again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        app.onCreate()
        assertEquals(installTime, app.dataManager.installTime)
        assertEquals(9, app.database!!.getCategoryDao().getTags().size)

        // The launcher activity comes from the manifest's launch intent, so the test follows
        // whichever activity is declared there.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(LanguageAppActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().isFinishing)
    }
}
