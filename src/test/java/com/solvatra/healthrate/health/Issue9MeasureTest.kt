/*
 * Tests the camera heart-rate measurement under Robolectric with a shadowed camera device and
 * texture view, where ShadowCameraTextureView.pulsesPerMinute sets the pulse carried by the
 * frames. Setup pauses the Choreographer and registers camera "0". Teardown fails the test if any
 * thread threw. Measurement tests tap through to ResultMeasureHeartFragment and advance the clock
 * in 45 ms ticks paced against the wall clock, because frames are stamped with real time. They
 * then read the MeasureSuccessSheet. The last test drives HeartMeasureState, MeasurementTimer and
 * MeasurementRunnable directly with hand-made red values to pin down beat detection, rate
 * arithmetic, finishing and warm-up.
 */
package com.solvatra.healthrate.health

import android.Manifest.permission.CAMERA
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.provider.Settings
import android.view.TextureView
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.core.dialog.AttentionDialog
import app.core.util.DateUtils
import app.heartrate.camera.CameraHolder
import app.heartrate.camera.HeartMeasureState
import app.heartrate.camera.MeasurementRunnable
import app.heartrate.camera.MeasurementTimer
import app.heartrate.camera.Sample
import app.heartrate.camera.SampleBuffer
import app.host.ShadowCameraDevice
import app.host.ShadowCameraTextureView
import app.model.RecordHeartModel
import app.ui.bottomsheet.MeasureGuideSheet
import app.ui.bottomsheet.MeasureSuccessSheet
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraTextureView::class, ShadowCameraDevice::class])
class Issue9MeasureTest {
    /**
     * Collects throwables from every thread through the default handler installed in setup;
     * teardown requires it to be empty.
     */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun camera() {
        // Frames come as the test's clock passes them (see frames), so the endless pulse animations end.
        ShadowChoreographer.setPaused(true)
        // Registers camera "0" with default characteristics so the screen finds a camera; the
        // no-camera test removes it again.
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // A phone ends the app on an exception in any thread; so does this test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
    }

    @After
    fun noThreadCrashed() {
        // The handler is cleared before the assertion, so a failing check still leaves no handler
        // behind for later tests.
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** Lets ms pass frame by frame; the screen holds back other work until its next frame. */
    private fun frames(ms: Long) = repeat((ms / 16).toInt()) { idle(16) }

    /**
     * relayTwo starts measuring once CAMERA is granted. The cast expects the result fragment to be
     * current 50 ms later.
     */
    private fun measureScreen(activity: NewRecordsHeartsActivity): ResultMeasureHeartFragment {
        (activity.getCurrentFragment() as StartMeasureHeartFragment).dataBinding.relayTwo.tap()
        idle(50)
        return activity.getCurrentFragment() as ResultMeasureHeartFragment
    }

    /**
     * Lets one 45 ms tick pass and waits for the frame it takes, as a phone takes each frame long before the next;
     * on a busy test machine a tick's thread may start late or run long, and two at once count a beat twice.
     */
    private fun tick(state: HeartMeasureState) {
        idle(45)
        val until = System.currentTimeMillis() + 500
        // Waits at most 500 ms of wall time until the sample count reaches status minus 77 and no
        // frame is still being processed. For example, at status 90 it needs 13 samples.
        while ((state.samples.samples.size < state.status - 77 || framing()) && System.currentTimeMillis() < until) Thread.sleep(1)
    }

    /**
     * True while any thread's stack contains MeasurementRunnable, that is, while a frame is still
     * being taken.
     */
    private fun framing() = Thread.getAllStackTraces().values.any { s -> s.any { it.className == MeasurementRunnable::class.java.name } }

    /** Runs the 15 s measurement; its frames are stamped by the wall clock, so it runs in step with it. */
    private fun measure(screen: ResultMeasureHeartFragment, pulse: Float): Pair<List<String>, MeasureSuccessSheet> {
        ShadowCameraTextureView.pulsesPerMinute = pulse
        frames(4400) // the camera opens after 1 s; the first 3.5 s take no frames
        val shown = mutableListOf<String>()
        var next = System.currentTimeMillis()
        val state = screen.heartRateTimer!!
        // 265 ticks of 45 ms give 11 925 ms of sampling after the 4.4 s lead-in.
        repeat(265) {
            // The next deadline is 45 ms after the last one, or now if the test has fallen behind.
            // Late ticks are therefore not bunched together to catch up.
            next = maxOf(next + 45, System.currentTimeMillis())
            Thread.sleep(maxOf(0, next - System.currentTimeMillis()))
            tick(state)
            // Records what the screen shows after each tick, so a caller can check the live
            // readout.
            shown += "${screen.dataBinding.textTwo.text} ${screen.dataBinding.textThree.text}"
        }
        // Gives the last frame time to finish and the clock time to show the result sheet.
        Thread.sleep(300)
        frames(1000)
        val sheets = screen.childFragmentManager.fragments.filterIsInstance<MeasureSuccessSheet>()
        assertEquals(1, sheets.size)
        return shown to sheets[0]
    }

    private fun assertNear(bpm: Int, sheet: MeasureSuccessSheet) {
        val shown = sheet.binding.heartRateValue.text.toString().toInt()
        // Allows up to 3 bpm between the shown rate and the pulse the frames carry.
        assertTrue("$shown for $bpm", abs(shown - bpm) <= 3)
    }

    @Test
    fun trackerOpensMeasuringWithTheAttentionOnceAndTheGuide() {
        start(MainActivity::class.java).get().findViewById<View>(R.id.ll_add).tap()
        idle(50)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.relay_heart_rate).tap()
        idle(50)
        // The add dialog may start several intents, and the last one is the measuring screen.
        val intent = generateSequence { nextStarted() }.last()
        assertEquals(NewRecordsHeartsActivity::class.java.name, intent.component!!.className)
        val activity = start(NewRecordsHeartsActivity::class.java, intent).get()
        assertTrue(activity.getCurrentFragment() is StartMeasureHeartFragment)
        assertTrue(ShadowDialog.getLatestDialog() is AttentionDialog && ShadowDialog.getLatestDialog().isShowing)
        start(NewRecordsHeartsActivity::class.java)
        // Starting the screen a second time shows no second attention dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AttentionDialog })
        activity.findViewById<View>(R.id.tv_measure_guide).tap()
        idle(50)
        assertTrue(activity.supportFragmentManager.fragments.any { it is MeasureGuideSheet })
    }

    @Test
    fun startAsksForTheCameraAndADenialLeadsToSettings() {
        val activity = start(NewRecordsHeartsActivity::class.java).get()
        val startScreen = activity.getCurrentFragment() as StartMeasureHeartFragment
        startScreen.dataBinding.relayTwo.tap()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())
        // Feeds a denial back directly, as if the user had refused the system prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.permission_is_denied), ShadowToast.getTextOfLatestToast())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(BUTTON_POSITIVE).tap()
        idle(50)
        // The dialog's positive button opens the app's details settings, and its data URI names
        // this package.
        val settings = generateSequence { nextStarted() }.first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:" + app.packageName, settings.dataString)
        shadowOf(app).grantPermissions(CAMERA)
        assertTrue(measureScreen(activity) is ResultMeasureHeartFragment)
    }

    @Test
    fun measuresThePulseOfTheFramesAndMeasuresAgain() {
        shadowOf(app).grantPermissions(CAMERA)
        val activity = start(NewRecordsHeartsActivity::class.java).get()
        val (shown, sheet) = measure(measureScreen(activity), 66f)
        // At least one tick showed a non-zero value and a 1 to 99 percentage. For example, "72
        // 45%" matches, while "0 5%" and "72 100%" do not.
        assertTrue(shown.toString(), shown.any { Regex("[1-9]\\d* [1-9]\\d?%").matches(it) })
        assertNear(66, sheet)
        // recalculateText removes the sheet, and a second run at 72 bpm measures again on the same
        // activity.
        sheet.binding.recalculateText.tap()
        assertFalse(sheet.isAdded)
        assertNear(72, measure(measureScreen(activity), 72f).second)
    }

    @Test
    fun savingTheResultInsertsItAndOpensTheHeartPage() {
        shadowOf(app).grantPermissions(CAMERA)
        val (_, sheet) = measure(measureScreen(start(NewRecordsHeartsActivity::class.java).get()), 50f)
        // 50 bpm is below 60, the bottom of the Normal band, so the level reads Slow.
        assertEquals(app.getString(R.string.slow), sheet.binding.levelText.text.toString())
        // The month argument is zero-based, so 0 is January and the stored date is "05/01/2024".
        sheet.binding.dateText.pickDate(2024, 0, 5)
        sheet.binding.timeText.pickTime(7, 4)
        sheet.binding.saveDataText.tap()
        val bpm = sheet.binding.heartRateValue.text.toString().toInt()
        val date = "05/01/2024"
        assertEquals(RecordHeartModel(1, bpm, date, "07:04", DateUtils.parseDate(date), "Slow", 1), app.database!!.getMeasureDao().getItems().single())
        val main = start(MainActivity::class.java, nextStarted()!!).get()
        // After saving, main opens with pager item 1 selected.
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun framesWithoutAPulseEndTheMeasurementWithoutAResult() {
        shadowOf(app).grantPermissions(CAMERA)
        ShadowCameraTextureView.pulsesPerMinute = 0f
        val activity = start(NewRecordsHeartsActivity::class.java).get()
        val screen = measureScreen(activity)
        frames(4400)
        repeat(265) { tick(screen.heartRateTimer!!) }
        frames(500)
        val samples = screen.heartRateTimer!!.samples.samples
        val taken = samples.size
        frames(1000)
        Thread.sleep(200)
        // More than 200 samples were taken, and the count did not change over another second,
        // which shows the timer had stopped.
        assertTrue(taken > 200 && samples.size == taken) // the 15 s of frames were taken, then the timer ended
        // With no pulse in the frames, the value reads "00" and no result sheet appears.
        assertEquals("00", screen.dataBinding.textTwo.text.toString())
        assertTrue(screen.childFragmentManager.fragments.none { it is MeasureSuccessSheet })
        activity.findViewById<View>(R.id.tv_cancel).tap()
        assertTrue(activity.getCurrentFragment() is StartMeasureHeartFragment)
    }

    @Test
    fun withoutACameraTheScreenSaysSoAndKeepsRunning() {
        shadowOf(app).grantPermissions(CAMERA)
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).removeCamera("0")
        val screen = measureScreen(start(NewRecordsHeartsActivity::class.java).get())
        frames(1100)
        assertEquals("No access to camera....", ShadowToast.getTextOfLatestToast())
        // The timer field stays null when no camera opened, and the flash button only shows a
        // toast.
        assertNull(screen.heartRateTimer!!.timer)
        screen.dataBinding.imageOne.tap()
        assertEquals(app.getString(R.string.camera_has_not_been_init), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun flashAndSoundTogglesSwitchTheirIconsAndTheTorch() {
        shadowOf(app).grantPermissions(CAMERA)
        val binding = measureScreen(start(NewRecordsHeartsActivity::class.java).get()).dataBinding
        frames(1100)
        // The torch starts off and only turns on after imageOne is tapped; imageThree switches the
        // speaker icon back and forth.
        assertEquals(CaptureRequest.FLASH_MODE_OFF, CameraHolder.requestBuilder.get(CaptureRequest.FLASH_MODE))
        binding.imageOne.tap()
        assertEquals(R.drawable.ic_flash_on, shadowOf(binding.imageOne.drawable).createdFromResId)
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, CameraHolder.requestBuilder.get(CaptureRequest.FLASH_MODE))
        binding.imageThree.tap()
        assertEquals(R.drawable.ic_speaker_on, shadowOf(binding.imageThree.drawable).createdFromResId)
        binding.imageThree.tap()
        assertEquals(R.drawable.ic_speaker_off, shadowOf(binding.imageThree.drawable).createdFromResId)
    }

    @Test
    fun resultSheetLevelFollowsTheBands() {
        val activity = start(NewRecordsHeartsActivity::class.java).get()
        val levels = listOf(59, 60, 100, 101).map {
            val sheet = MeasureSuccessSheet(activity, false, it, {}, {})
            sheet.show(activity.supportFragmentManager, "$it")
            idle(50)
            sheet.binding.levelText.text.toString()
        }
        // Normal covers 60 to 100 inclusive: 59 is Slow and 101 is Fast.
        assertEquals(listOf("Slow", "Normal", "Normal", "Fast"), levels)
    }

    @Test
    fun aBeatIsTheLowestOfThirteenFramesAndTheRateCountsBeatsOverTheirSpan() {
        val activity = start(NewRecordsHeartsActivity::class.java).get()
        // A 2×2 layout gives the view a real size to take frames from.
        val view = TextureView(activity).apply { layout(0, 0, 2, 2) }
        val state = HeartMeasureState(activity, view)
        // A 15 000 ms timer with 45 ms ticks, the same timing the measurement uses.
        val timer = MeasurementTimer(state, 15000, 45, view, Intent("action_measure_heart_rate"), null)
        val sent = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { sent += intent }
        }, IntentFilter("action_measure_heart_rate"))
        // Runs one frame after the made samples; gives the rate it sends, or null without a beat.
        fun frame(vararg red: Int): Float? {
            // Replaces the buffer with exactly the given red values, all stamped now.
            state.samples = SampleBuffer().apply { red.forEach { samples.add(Sample(Date(), it)) } }
            val intent = Intent()
            // 5500 is the time left on the 15 s timer, which sets how much has been sampled so
            // far.
            MeasurementRunnable(timer, view, 5500, intent).run()
            return if (intent.hasExtra("current_value")) intent.getFloatExtra("current_value", 0f) else null
        }
        // One dip to 5 at index 7, with 8 on either side and 9 everywhere else.
        val beat = intArrayOf(9, 9, 9, 9, 9, 9, 8, 5, 8, 9, 9, 9, 9)
        assertEquals(null, frame(*beat.copyOf(12))) // the 13 frames are looked at once, when a 14th comes
        // Making index 6 equal to the dip gives two lowest values. A 4 at index 2 puts the lowest
        // value away from the dip. Neither counts as a beat.
        assertEquals(null, frame(*beat.copyOf().apply { this[6] = 5 }))
        assertEquals(null, frame(*beat.copyOf().apply { this[2] = 4 }))
        // The first beat counts over the 6 s sampled so far: 15 s - 5.5 s left - 3.5 s warm-up.
        assertEquals(10f, frame(*beat))
        // With the first beat stamped 10 s ago and frameCount 10, the rate comes to 60 per minute.
        // The 0.2 tolerance covers the milliseconds between the stamp and the call.
        state.timestamps[0] = System.currentTimeMillis() - 10000
        state.frameCount = 10
        assertEquals(60f, frame(*beat)!!, 0.2f)

        idle(50)
        sent.clear()
        state.timestamps.clear()
        // With no beat timestamps, onFinish sends nothing. After one timestamp is added, it sends
        // a single intent flagged finish_measure.
        timer.onFinish()
        idle(50)
        assertTrue(sent.isEmpty())
        state.timestamps += System.currentTimeMillis()
        timer.onFinish()
        idle(50)
        assertTrue(sent.single().getBooleanExtra("finish_measure", false))
        // Ticks 1 to 77 (3.5 s) are a warm-up; each later tick takes a frame on a thread of its own.
        repeat(77) { timer.onTick(0) }
        Thread.sleep(300)
        // The last frame call left its 13 made samples plus the one its run took, 14 in all. The
        // warm-up ticks add none, and the 78th tick adds the 15th.
        assertEquals(14, state.samples.samples.size)
        timer.onTick(0)
        Thread.sleep(300)
        assertEquals(15, state.samples.samples.size)
    }
}
