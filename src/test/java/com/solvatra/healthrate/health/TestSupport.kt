/*
 * Helpers that tests use to drive screens as a person would, all on Robolectric's main looper,
 * which runs posted work only when its clock is moved. So each helper moves that clock through
 * idle after it acts, and tap first waits a second of looper time. start builds an activity
 * through its whole start-up, pickDate, pickTime and pick work the dialogs and the number picker,
 * and assertLevel reads a record screen's level. exits turns System.exit into a caught exception,
 * and waitUntil mixes real sleeps with looper time so that results posted from background threads
 * arrive.
 */
package com.solvatra.healthrate.health

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvatra.healthrate.health.utils.view.NumberPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.security.Permission
import java.time.Duration

/** What the tests share: the app, the main looper's clock, taps and started screens. */
val app: App get() = RuntimeEnvironment.getApplication() as App

/**
 * Moves the clock by millis and runs every task due by then; the default of 0 runs only what is
 * already due.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** A tap as a person makes it: not within the app's 300 ms click debounce of the last one. */
fun View.tap() {
    // 1000 ms is well past the 300 ms window, so two taps in a row both count.
    idle(1000)
    performClick()
    // Runs what the click posted before the caller checks the result.
    idle()
}

/**
 * setClass replaces the intent's target, so a given intent keeps its action and extras but always
 * opens type; idle then runs what start-up posted.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
    Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { idle() }

/** Taps a date label and sets the date dialog it opens (month from 0). */
fun View.pickDate(year: Int, month: Int, day: Int) {
    // Relies on the tap opening the dialog: getLatestDialog gives the last one shown, and any
    // other kind fails the cast.
    tap()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(year, month, day); getButton(BUTTON_POSITIVE).performClick() }
}

/** Taps a time label and sets the time dialog it opens. */
fun View.pickTime(hour: Int, minute: Int) {
    tap()
    (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, minute); getButton(BUTTON_POSITIVE).performClick() }
}

/** The next screen the app started, or null. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** A mailto address and query as a mail app reads them: split at "?" and "&", up to a "#", each field decoded. */
fun mailFields(mail: Intent): List<String> {
    // Without a "?" the split gives one part and the destructuring throws. For example,
    // mailto:someone?subject=A%20B&body=c gives [someone, subject=A B, body=c]; the address part
    // is not decoded.
    val (to, query) = mail.data!!.encodedSchemeSpecificPart.split("?", limit = 2)
    return listOf(to) + query.split("&").map { Uri.decode(it) }
}

/** Thrown instead of ending the test JVM where the app ends its process. */
class ProcessExit : SecurityException()

/** Runs block with System.exit turned into a ProcessExit; true when the app ended its process. */
@Suppress("DEPRECATION", "removal")
fun exits(block: () -> Unit): Boolean {
    /**
     * Put back in finally, whether block returns, exits or throws something else.
     */
    val before = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        // Every other permission check passes, so only exiting is blocked while block runs.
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

/** The level a person reads on a record screen: its name, its range, its icon and the one highlighted row of the scale. */
fun assertLevel(screen: Activity, level: Int) {
    // Each list is indexed by level - 1, so level runs from 1 to 5 and anything else throws.
    val names = listOf(R.string.normal_blood_pressure, R.string.elevated_blood_pressure, R.string.high_blood_pressure_stage_1,
        R.string.high_blood_pressure_stage_2, R.string.diagnose_level_05)
    val ranges = listOf(R.string.blood_level_01, R.string.blood_level_02, R.string.blood_level_03, R.string.blood_level_04, R.string.blood_level_05)
    assertEquals(app.getString(names[level - 1]), screen.findViewById<TextView>(R.id.tv_type_info).text.toString())
    assertEquals(app.getString(ranges[level - 1]), screen.findViewById<TextView>(R.id.tv_limited).text.toString())
    val icons = listOf(R.drawable.ic_status_01, R.drawable.ic_status_02, R.drawable.ic_status_03, R.drawable.ic_status_04, R.drawable.ic_status_05)
    val icon = screen.findViewById<ImageView>(R.id.iv_status)
    // Matches the icon by its centre pixel against the decoded resource; it is retried while the
    // drawable is still null or shows another icon, and a drawable that is not a BitmapDrawable
    // fails the cast.
    waitUntil { icon.drawable?.let { centre((it as BitmapDrawable).bitmap) } == centre(BitmapFactory.decodeResource(app.resources, icons[level - 1])) }
    val rows = listOf(R.id.iv_select_01, R.id.iv_select_02, R.id.iv_select_03, R.id.iv_select_04, R.id.iv_select_05, R.id.iv_select_06)
    val borders = listOf(R.id.border_view_01, R.id.border_view_02, R.id.border_view_03, R.id.border_view_04, R.id.border_view_05, R.id.border_view_06)
    // The scale has six rows for five levels, so level n expects only row n + 1: level 1 expects
    // row 2, and row 1 is never the expected one.
    assertEquals(listOf(level + 1), (1..6).filter { screen.findViewById<View>(rows[it - 1]).visibility == View.VISIBLE })
    assertEquals(listOf(level + 1), (1..6).filter { screen.findViewById<View>(borders[it - 1]).visibility == View.VISIBLE })
}

/**
 * For example (24, 24) in a 48 by 48 bitmap; odd sizes round down.
 */
fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

/** Drags the picker by whole rows, up for more, as a finger does. */
fun pick(picker: NumberPickerView, target: Int) {
    val steps = target - picker.value
    if (steps == 0) return
    val from = picker.height / 2f
    // A row is taken as a third of the height, and the finger goes half a row past the target. For
    // example, height 300, value 5 and target 7 give steps 2, from 150, and to = 150 - 2.5 * 100 =
    // -100.
    val to = from - (steps + Math.signum(steps.toFloat()) / 2) * picker.height / 3
    // Down, one move to the end point and up there, all at event time 0.
    listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, y) ->
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, picker.width / 2f, y, 0))
    }
    // Runs what the picker posted within the next 100 ms of looper time.
    idle(100)
}

/** Runs the main looper until work on the app's background threads has come back to it. */
fun waitUntil(condition: () -> Boolean) {
    // 300 rounds of a 10 ms sleep and 10 ms of looper time give background threads about 3 s of
    // real time and deliver what they post.
    repeat(300) {
        if (condition()) return
        Thread.sleep(10)
        idle(10)
    }
    // One last check, so a condition met during the final idle still passes.
    assertTrue("timed out", condition())
}
