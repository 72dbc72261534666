/*
 * Holds the camera objects for a measurement: the device, capture session and request builder are
 * static, so every CameraHolder shares one set, while the activity and flash choice belong to each
 * instance.
 */
package app.heartrate.camera;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import app.util.TextHelper;

public class CameraHolder {
    public static CameraDevice cameraDevice;
    public static CameraCaptureSession captureSession;
    public static CaptureRequest.Builder requestBuilder;
    public String cameraId;
    public Activity activity;
    public Boolean flash = Boolean.FALSE;

    public CameraHolder(Activity activity, Boolean flash) {
        this.activity = activity;
        this.flash = flash;
    }

    public void close() {
        try {
            cameraDevice.close();
        } catch (Exception e2) {
            // Any failure, a null device included, is logged at priority 6 (Log.ERROR) and
            // swallowed.
            Log.println(6, "camera", TextHelper.newBuilderWithString("cannot close camera device").append(e2.getMessage()).toString());
        }
    }
}
