/*
 * Finishes camera preview setup once a capture session is configured. The session and a preview
 * request builder are stored in the shared CameraHolder, and the request targets the fragment's
 * surface. The flash is set to torch or off from the fragment's isFlashOn, and the request is then
 * repeated. CameraHolder.cameraDevice must already be open, because createCaptureRequest is called
 * on it. A failed configuration or camera access error is only logged.
 */
package app.heartrate.result

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.HandlerThread
import android.util.Log
import app.heartrate.camera.CameraHolder
import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

class CameraSessionCallback(private val fragment: ResultMeasureHeartFragment) :
    CameraCaptureSession.StateCallback() {

    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
        Log.println(Log.ERROR, "camera", "Session configuration failed")
    }

    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        CameraHolder.captureSession = cameraCaptureSession
        try {
            CameraHolder.requestBuilder = CameraHolder.cameraDevice.createCaptureRequest(
                CameraDevice.TEMPLATE_PREVIEW)
            // fragment.surface must be non-null by now; otherwise !! throws a
            // NullPointerException, which the CameraAccessException catch below does not handle.
            CameraHolder.requestBuilder.addTarget(fragment.surface!!)

            // Torch keeps the LED lit for the whole preview, not just during a single capture.
            if(fragment.isFlashOn) {
                CameraHolder.requestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_TORCH
                )
            }else{
                CameraHolder.requestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_OFF
                )
            }
            HandlerThread("CameraPreview").start()
            // With a null handler, camera2 delivers session events on the calling thread's looper,
            // and no per-frame capture callback is registered.
            CameraHolder.captureSession.setRepeatingRequest(
                CameraHolder.requestBuilder.build(), null,
                null
            )
        } catch (e: CameraAccessException) {
            // Exceptions can carry a null message, and Log.println rejects a null message, so the
            // log is skipped in that case.
            if (e.message!=null) {
                Log.println(Log.ERROR, "camera", e.message!!)
            }
        }

    }
}
