package com.solvatra.healthrate.health

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.security.Permission
import java.time.Duration

/** What the tests share: the app, the main looper's clock, taps and started screens. */
val app: App get() = RuntimeEnvironment.getApplication() as App

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** A tap as a person makes it: not within the app's 300 ms click debounce of the last one. */
fun View.tap() {
    idle(1000)
    performClick()
    idle()
}

fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
    Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { idle() }

/** The next screen the app started, or null. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Thrown instead of ending the test JVM where the app ends its process. */
class ProcessExit : SecurityException()

/** Runs block with System.exit turned into a ProcessExit; true when the app ended its process. */
@Suppress("DEPRECATION", "removal")
fun exits(block: () -> Unit): Boolean {
    val before = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) = throw ProcessExit()
    })
    return try {
        block()
        false
    } catch (e: ProcessExit) {
        true
    } finally {
        System.setSecurityManager(before)
    }
}
