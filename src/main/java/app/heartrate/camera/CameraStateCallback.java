/*
 * Drives the camera-open chain in three callback steps: the open device goes to CameraHolder, a
 * capture session is requested with the preview surface as its only output, and once that session
 * is configured a repeating preview request goes out with the torch mode set. Any failure stops
 * the chain and is only logged.
 */
package app.heartrate.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.Surface;

import java.util.Collections;

/**
 * Opens the preview of the measurement: once the camera is open it is published on CameraHolder,
 * and a session on the preview surface repeats a preview request with the torch set from the
 * holder's flash flag. A disconnected or failing camera is closed.
 */
public class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraHolder holder;
    public final Surface surface;

    public CameraStateCallback(CameraHolder holder, Surface surface) {
        this.holder = holder;
        this.surface = surface;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // Stored before the session exists, so CameraHolder.cameraDevice is set even when session
        // setup later fails.
        CameraHolder.cameraDevice = camera;
        try {
            // The null handler at the end of this call runs the session callbacks on the calling
            // thread's looper.
            camera.createCaptureSession(Collections.singletonList(this.surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    CameraHolder.captureSession = session;
                    try {
                        CameraHolder.requestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        // A request target must be one of the session's outputs, so it is the same
                        // surface the session was created with.
                        CameraHolder.requestBuilder.addTarget(surface);
                        CameraHolder.requestBuilder.set(CaptureRequest.FLASH_MODE, holder.flash ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
                        session.setRepeatingRequest(CameraHolder.requestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        // String.valueOf turns a null exception message into text, since
                        // Log.println rejects a null message.
                        Log.println(Log.ERROR, "camera", String.valueOf(e.getMessage()));
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.println(Log.ERROR, "camera", "Session configuration failed");
                }
            }, null);
        } catch (CameraAccessException e) {
            Log.println(Log.ERROR, "camera", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        camera.close();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        camera.close();
    }
}
