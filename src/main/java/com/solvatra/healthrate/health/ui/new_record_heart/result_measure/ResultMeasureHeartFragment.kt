/*
 * Runs a camera-based heart-rate measurement screen. onResume registers a local broadcast
 * receiver, rebuilds CameraHolder with the current flash choice and, one second later, runs
 * ResultCameraStarter. Each "action_measure_heart_rate" broadcast shows the reading and advances a
 * progress figure that does not depend on it. When a broadcast carries finish_measure, sound and
 * camera stop and MeasureSuccessSheet opens, leading either to MainActivity or back to the start
 * screen. isSoundOn and isFlashOn survive pauses so onResume can restore them, while onPause
 * clears progress and the reading, closes the camera, pauses sound and unregisters the receiver.
 */
package com.solvatra.healthrate.health.ui.new_record_heart.result_measure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.ads.AdsUtils.onClick
import app.ui.binding.CameraBaseBinding
import app.ui.bottomsheet.MeasureSuccessSheet
import app.ui.base.BaseFragment
import app.heartrate.camera.CameraHolder
import app.heartrate.camera.HeartMeasureState
import app.heartrate.result.CameraSessionCallback
import app.heartrate.result.ResultAnimationEndListener
import app.heartrate.result.ResultCameraStarter
import app.heartrate.result.ResultMeasureStub
import app.heartrate.result.ResultViewAnimationListener

import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class ResultMeasureHeartFragment : BaseFragment<ResultMeasureStub, CameraBaseBinding>() {

    /**
     * On each onPause its timer is cancelled and a new instance is built for previewView.
     */
    @JvmField var heartRateTimer: HeartMeasureState? = null
    /**
     * Rebuilt on every onResume with the current flash setting; closed on pause, on finish and in
     * onDestroy.
     */
    @JvmField var cameraHelper: CameraHolder? = null
    var resultDialog: MeasureSuccessSheet? = null
    @JvmField var textureView: TextureView? = null
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    /**
     * Toggled by imageThree and checked in onResume to restart playback.
     */
    var isSoundOn = false
    /**
     * Read in onResume to build CameraHolder; flipped by the flash button only after a capture
     * session is requested.
     */
    var isFlashOn = false
    /**
     * Progress percentage shown in tvProgress. It is reset to 0 in onPause.
     */
    var progress = ZERO
    override fun getViewModelClass(): Class<ResultMeasureStub> {
        return ResultMeasureStub::class.java
    }


    /**
     * Created in setupListeners from heart_rate_monitor_sound and released in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    override fun getLayoutId() = R.layout.fragment_result_measure

    override fun initViews() {
        // Flips isSoundOn first, then starts or pauses playback and sets the icon to match; pause
        // keeps the position, so the next start resumes from there.
        dataBinding.imageThree.onClick {
            isSoundOn=!isSoundOn
            if (isSoundOn){
                mediaPlayer?.start()
                dataBinding.imageThree.setImageResource(R.drawable.ic_speaker_on)
            }else{
                mediaPlayer?.pause()
                dataBinding.imageThree.setImageResource(R.drawable.ic_speaker_off)
            }
        }
        dataBinding.imageOne.onClick {
            // cameraHelper, surface and surfaceTexture must all be non-null; otherwise only a
            // toast is shown and the flash state is unchanged.
            if(cameraHelper!=null&&surface!=null&&surfaceTexture!=null) {
                // The icon shows the state being switched to: when flash is off, tapping shows
                // ic_flash_on.
                if (!isFlashOn) {
                    dataBinding.imageOne.setImageResource(R.drawable.ic_flash_on)
                } else {
                    dataBinding.imageOne.setImageResource(R.drawable.ic_flash_off)
                }
                // Opens a new session on the shared CameraHolder.cameraDevice with the single
                // surface; a CameraAccessException is only logged, and isFlashOn still flips.
                val captureCallback: CameraCaptureSession.StateCallback = CameraSessionCallback(this)
                try {
                    CameraHolder.cameraDevice.createCaptureSession(listOf(surface!!),captureCallback,null)
                } catch (e: CameraAccessException) {
                    e.message?.let { Log.println(Log.ERROR, "camera", it) }
                }
                isFlashOn=!isFlashOn
            } else {
                Toast.makeText(requireContext(), getString(R.string.camera_has_not_been_init), Toast.LENGTH_SHORT).show()
            }
        }
    }


    public override fun setupListeners() {
        try {
            // Any exception here is printed and swallowed, leaving cameraHelper null until
            // onResume builds another.
            cameraHelper = CameraHolder(requireActivity(),isFlashOn)
        } catch (e: Exception) {
              e.printStackTrace()
        }

        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.heart_rate_monitor_sound)
        val zoomIn = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
        val zoomOut = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_out)
        // Each listener is handed the opposite animation, pairing zoomIn and zoomOut on imageTwo.
        dataBinding.imageTwo.startAnimation(zoomIn)
        zoomIn.setAnimationListener(ResultAnimationEndListener(this, zoomOut))
        zoomOut.setAnimationListener(ResultViewAnimationListener(this,zoomIn))

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Closes the camera, pauses and releases the player, then unregisters; an
            // IllegalStateException stops the remaining steps and is only printed.
            cameraHelper?.close()
            mediaPlayer?.run {
                pause()
                mediaPlayer?.release()
                cameraHelper?.close()
            }
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(heartRateReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registered here and unregistered in onDestroy and onPause. The filter action must
            // match the one checked in onReceive.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(heartRateReceiver, IntentFilter("action_measure_heart_rate"))
            if (isSoundOn) {
                mediaPlayer?.start()
            }
            // Equivalent to passing isFlashOn directly.
            if (isFlashOn){
                cameraHelper = CameraHolder(requireActivity(),true)
            }else{
                cameraHelper = CameraHolder(requireActivity(), false)
            }
            dataBinding.textThree.text = "0%"
            // Handler() binds to the calling thread's looper, the main one in onResume, so
            // ResultCameraStarter runs there once after 1000 ms.
            Handler().postDelayed(ResultCameraStarter(this), 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * One instance, so the object registered in onResume is the same one unregistered.
     */
    private val heartRateReceiver: BroadcastReceiver = HeartRateReceiver()

    private inner class HeartRateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "action_measure_heart_rate") {
                // current_value is read as a Float, defaults to 0 when missing, and toInt
                // truncates, e.g. 72.9 becomes 72.
                val currentValue = intent.getFloatExtra("current_value", ZERO.toFloat()).toInt()


                // textOne is visible for readings 0 to 99 and hidden from 100 up.
                if (currentValue<100){
                    dataBinding.textOne.visibility=View.VISIBLE
                }else{
                    dataBinding.textOne.visibility=View.GONE
                }

                dataBinding.textTwo.text = currentValue.toString()

                // Adds a random 3, 4 or 5 per broadcast regardless of the reading; e.g. 20
                // broadcasts give 60 to 100. Only finish_measure forces the text to 100%.
                progress += (3..5).random()
                dataBinding.textThree.text ="$progress%"

                val finishMeasure = intent.getBooleanExtra("finish_measure", false)
                if (finishMeasure) {
                    dataBinding.textThree.text ="100%"
                    mediaPlayer?.stop()
                    cameraHelper?.close()

                    // heartRate is parsed from textTwo, set just above to the truncated reading.
                    // Saving opens MainActivity with key_show_viewpager_main set to 1 and finishes
                    // the host; recalculating dismisses the sheet and opens a fresh start screen
                    // without a back stack entry.
                    resultDialog = MeasureSuccessSheet(
                        requireActivity(),
                        canAble = false,
                        heartRate = dataBinding.textTwo.text.toString().toInt(),
                        onSaveData = {
                            val bundle = Bundle()
                            bundle.putInt("key_show_viewpager_main", 1)
                            navigateTo(MainActivity::class.java,bundle)
                            this@ResultMeasureHeartFragment.activity?.finish()
                        },
                        onRecalculate = {
                            resultDialog?.dismiss()
                            this@ResultMeasureHeartFragment.navigators.openScreen(StartMeasureHeartFragment::class,null,false)
                        }
                    )
                    // Shown on childFragmentManager, so the sheet belongs to this fragment rather
                    // than to the activity.
                    resultDialog?.show(this@ResultMeasureHeartFragment.childFragmentManager, this@ResultMeasureHeartFragment.tagName)
                }
            }

        }

    }

    override fun onPause() {
        super.onPause()
        try {
            // Cleared so a resumed measurement starts again from 0% and a "00" reading.
            progress = 0
            dataBinding.textTwo.text = "00"
            cameraHelper?.close()
            mediaPlayer?.pause()
            // The old timer is cancelled before the reference is replaced, since afterwards it can
            // no longer be reached from here.
            heartRateTimer?.timer?.cancel()
            heartRateTimer = HeartMeasureState(requireActivity(), dataBinding.previewView)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(heartRateReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    /**
     * Start value for progress and default for a missing current_value.
     */
    companion object {
        const val ZERO = 0
    }
}
