/*
 * Drives the app's start-up screens one after another through a single queue, the shadow
 * application's list of started activities. Each pass builds one activity, runs its posted work,
 * draws its window into a bitmap and writes that bitmap as a numbered PNG. It then moves the main
 * looper's clock forward and takes the next queued intent. The loop stops when the queue is empty
 * or after ten screens.
 */
package com.solvatra.healthrate.health

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Does a phone launcher's part: sends the manifest's MAIN/LAUNCHER intent, lets the app's waits
 * run, follows each activity the app starts, prints its name and saves a picture of its screen
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest has no launcher activity; then the loop never runs and no picture
        // is saved.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var count = 0
        // The cap of 10 keeps screens that go on starting one another from looping forever.
        while (intent != null && count < 10) {
            // Only an explicit intent works here: an intent with no component makes the !! throw.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println(type.simpleName)
            // Runs the work the activity posted during setup, so the picture shows the screen
            // after it.
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The pre-increment numbers the files from 01, so the third screen of a type X becomes
            // 03-X.png and the names sort in start order.
            File(screens, "%02d-%s.png".format(++count, type.simpleName)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Moves the clock ten seconds on, so posts delayed by up to that long run before the
            // queue is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // Takes the earliest started intent, or null to stop; any further starts stay queued
            // for the next passes.
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
