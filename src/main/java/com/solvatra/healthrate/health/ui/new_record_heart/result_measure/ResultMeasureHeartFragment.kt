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

import app.ads.common.onClick
import app.core.util.CachedDisplaySize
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

/**
 * Shows a live heart rate from "action_measure_heart_rate" broadcasts, with sound and flash
 * toggles and a progress percentage.
 */
class ResultMeasureHeartFragment : BaseFragment<ResultMeasureStub, CameraBaseBinding>() {

    var heartRateTimer: HeartMeasureState? = null
    var cameraHelper: CameraHolder? = null
    var resultDialog: MeasureSuccessSheet? = null
    var textureView: TextureView? = null
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    var isSoundOn = false
    var isFlashOn = false
    /**
     * Progress percentage shown in tvProgress. It is reset to 0 in p0.
     */
    var progress = ZERO
    override fun getViewModelClass(): Class<ResultMeasureStub> {
        return ResultMeasureStub::class.java
    }


    var mediaPlayer: MediaPlayer? = null
    override fun getLayoutId() = R.layout.fragment_result_measure

    override fun initViews() {
        dataBinding.ivSpeaker.onClick {
            isSoundOn=!isSoundOn
            // mediaPlayer stays null until setupListeners creates it; until then the toggle only
            // changes the flag and icon.
            if (isSoundOn){
                mediaPlayer?.start()
                dataBinding.ivSpeaker.setImageResource(R.drawable.ic_speaker_on)
            }else{
                mediaPlayer?.pause()
                dataBinding.ivSpeaker.setImageResource(R.drawable.ic_speaker_off)
            }
        }
        dataBinding.ivFlash.onClick {
            // Flash needs the camera and the preview surface. Without them only a toast is shown
            // and isFlashOn is unchanged.
            if(cameraHelper!=null&&surface!=null&&surfaceTexture!=null) {
                if (!isFlashOn) {
                    dataBinding.ivFlash.setImageResource(R.drawable.ic_flash_on)
                } else {
                    dataBinding.ivFlash.setImageResource(R.drawable.ic_flash_off)
                }
                val captureCallback: CameraCaptureSession.StateCallback = CameraSessionCallback(this)
                try {
                    // A new capture session is requested on each toggle. isFlashOn flips
                    // afterwards even when CameraAccessException is caught.
                    CameraHolder.device.createCaptureSession(listOf(surface!!),captureCallback,null)
                } catch (e: CameraAccessException) {
                    e.message?.let { Log.println(Log.ERROR, "camera", it) }
                }
                isFlashOn=!isFlashOn
            } else {
                Toast.makeText(x0(), G(R.string.camera_has_not_been_init), Toast.LENGTH_SHORT).show()
            }
        }
    }


    public override fun setupListeners() {
        try {
            // If construction throws, cameraHelper keeps its previous value.
            cameraHelper = CameraHolder(requireActivity(),isFlashOn)
        } catch (e: Exception) {
              e.printStackTrace()
        }

        mediaPlayer = MediaPlayer.create(x0(), R.raw.heart_rate_monitor_sound)
        val zoomIn = AnimationUtils.loadAnimation(x0(), R.anim.zoom_in)
        val zoomOut = AnimationUtils.loadAnimation(x0(), R.anim.zoom_out)
        dataBinding.ivHeart.startAnimation(zoomIn)
        zoomIn.setAnimationListener(ResultAnimationEndListener(this, zoomOut))
        zoomOut.setAnimationListener(ResultViewAnimationListener(this,zoomIn))

    }

    override fun X() {
        super.X()
        try {
            cameraHelper?.close()
            mediaPlayer?.run {
                pause()
                mediaPlayer?.release()
                cameraHelper?.close()
            }
            LocalBroadcastManager.getInstance(x0())
                .unregisterReceiver(heartRateReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun Y() {
        super.Y()
    }

    override fun m0() {
        super.m0()
        try {
            // Registered here and unregistered in X and p0. The filter action must match the one
            // checked in onReceive.
            LocalBroadcastManager.getInstance(x0())
                .registerReceiver(heartRateReceiver, IntentFilter("action_measure_heart_rate"))
            val flashState = "$isSoundOn ------ $CachedDisplaySize.isFlash"
            if (isSoundOn) {
                mediaPlayer?.start()
            }
            // Reopens the camera with the current flash setting.
            if (isFlashOn){
                cameraHelper = CameraHolder(requireActivity(),true)
            }else{
                cameraHelper = CameraHolder(requireActivity(), false)
            }
            dataBinding.tvProgress.text = "0%"
            // Handler() binds to the calling thread's looper. ResultCameraStarter runs 1000 ms
            // later.
            Handler().postDelayed(ResultCameraStarter(this), 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private val heartRateReceiver: BroadcastReceiver = HeartRateReceiver()

    private inner class HeartRateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "action_measure_heart_rate") {
                // The float is truncated by toInt(), so 72.9 becomes 72. A missing extra gives 0.
                val currentValue = intent.getFloatExtra("current_value", ZERO.toFloat()).toInt()


                // The hint is shown while the reading is below 100.
                if (currentValue<100){
                    dataBinding.tvHint.visibility=View.VISIBLE
                }else{
                    dataBinding.tvHint.visibility=View.GONE
                }

                dataBinding.tvHeartRate.text = currentValue.toString()

                // Progress does not come from the measurement. Each broadcast adds a random 3 to 5
                // inclusive, so 20 broadcasts give between 60 and 100.
                progress += (3..5).random()
                dataBinding.tvProgress.text ="$progress%"

                val finishMeasure = intent.getBooleanExtra("finish_measure", false)
                if (finishMeasure) {
                    // Shows 100% on finish whatever progress has reached.
                    dataBinding.tvProgress.text ="100%"
                    mediaPlayer?.stop()
                    cameraHelper?.close()

                    // The score is parsed back from tvHeartRate, which holds the last currentValue
                    // received. Save passes key_show_viewpager_main = 1 to MainActivity and
                    // finishes the host. Measure again opens the start screen without a back stack
                    // entry.
                    resultDialog = MeasureSuccessSheet(
                        requireActivity(),
                        isValid = false,
                        score = dataBinding.tvHeartRate.text.toString().toInt(),
                        onChooseSave = {
                            val bundle = Bundle()
                            bundle.putInt("key_show_viewpager_main", 1)
                            navigateTo(MainActivity::class.java,bundle)
                            this@ResultMeasureHeartFragment.activity?.finish()
                        },
                        onMeasureAgain = {
                            resultDialog?.N0()
                            this@ResultMeasureHeartFragment.navigators.openScreen(StartMeasureHeartFragment::class,null,false)
                        }
                    )
                    resultDialog?.T0(this@ResultMeasureHeartFragment.n(), this@ResultMeasureHeartFragment.tagName)
                }
            }

        }

    }

    override fun p0() {
        super.p0()
        try {
            progress = 0
            dataBinding.tvHeartRate.text = "00"
            cameraHelper?.close()
            mediaPlayer?.pause()
            // The old timer is cancelled before it is replaced, so two timers never run at once.
            heartRateTimer?.timer?.cancel()
            heartRateTimer = HeartMeasureState(requireActivity(), dataBinding.previewView)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(heartRateReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Default for progress and for a missing current_value extra.
         */
        const val ZERO = 0
    }
}
