/*
 * Starts a measurement on the result screen. It builds a new HeartMeasureState over the preview
 * TextureView and wraps that view's SurfaceTexture in a Surface. If the fragment has a
 * CameraHolder, it then takes the first camera id, checks the camera permission and opens the
 * camera with a CameraStateCallback. A failure in those steps logs, shows a toast, clears the
 * fragment's `cameraHelper` and returns before any timer exists. Otherwise the state gets a fresh
 * sample buffer and a started MeasurementTimer.
 */
package app.heartrate.result;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.heartrate.camera.CameraHolder;
import app.heartrate.camera.CameraStateCallback;
import app.heartrate.camera.HeartMeasureState;
import app.heartrate.camera.MeasurementTimer;
import app.heartrate.camera.SampleBuffer;
import app.ui.binding.CameraBaseBinding;

import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCameraStarter implements Runnable {
    public final ResultMeasureHeartFragment fragment;

    public ResultCameraStarter(ResultMeasureHeartFragment resultMeasureHeartFragment) {
        this.fragment = resultMeasureHeartFragment;
    }

    @Override
    public final void run() {
        ResultMeasureHeartFragment resultMeasureHeartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(resultMeasureHeartFragment, "this$0");
        // The state is assigned before the surface check, so it exists on the fragment even when
        // nothing else below runs.
        resultMeasureHeartFragment.heartRateTimer = new HeartMeasureState(resultMeasureHeartFragment.requireActivity(), ((CameraBaseBinding) resultMeasureHeartFragment.getBinding()).previewView);
        resultMeasureHeartFragment.textureView = ((CameraBaseBinding) resultMeasureHeartFragment.getBinding()).previewView;
        TextureView textureView = resultMeasureHeartFragment.textureView;
        // `getSurfaceTexture` returns null until the TextureView's surface is available. In that
        // case neither the camera nor the timer is started.
        SurfaceTexture surfaceTexture = textureView != null ? textureView.getSurfaceTexture() : null;
        resultMeasureHeartFragment.surfaceTexture = surfaceTexture;
        if (surfaceTexture != null) {
            resultMeasureHeartFragment.surface = new Surface(resultMeasureHeartFragment.surfaceTexture);
            CameraHolder cameraHolder = resultMeasureHeartFragment.cameraHelper;
            if (cameraHolder != null) {
                Surface surface = resultMeasureHeartFragment.surface;
                // `getSystemService` can return null. The `requireNonNull` below turns that into a
                // NullPointerException, which is handled in the same way as other lookup errors.
                CameraManager cameraManager = (CameraManager) cameraHolder.activity.getSystemService("camera");
                try {
                    Objects.requireNonNull(cameraManager);
                    // This uses the first id in the list. A device reporting no cameras yields an
                    // empty array, whose ArrayIndexOutOfBoundsException is caught below.
                    cameraHolder.cameraId = cameraManager.getCameraIdList()[0];
                } catch (CameraAccessException | NullPointerException | ArrayIndexOutOfBoundsException accessError) {
                    String tag = "camera";
                    Log.e(tag, "No access to camera", accessError);
                    Toast.makeText(cameraHolder.activity, "No access to camera....", Toast.LENGTH_SHORT).show();
                    // No camera to flash or measure with.
                    resultMeasureHeartFragment.cameraHelper = null;
                    return;
                }
                try {
                    // A result of 0 is `PackageManager.PERMISSION_GRANTED`. Without the permission
                    // the camera is never opened.
                    if (ContextCompat.checkSelfPermission(cameraHolder.activity, "android.permission.CAMERA") == 0) {
                        String cameraId = cameraHolder.cameraId;
                        if (cameraId != null) {
                            // With a null Handler, the callback is delivered on the calling
                            // thread's Looper. If `cameraId` were null, the open would be skipped
                            // silently.
                            cameraManager.openCamera(cameraId, new CameraStateCallback(cameraHolder, surface), (Handler) null);
                        }
                    } else {
                        // Priority 6 is `Log.ERROR`.
                        Log.println(6, "camera", "No permission to take photos");
                        Toast.makeText(cameraHolder.activity, "No permission to take photos", Toast.LENGTH_SHORT).show();
                        resultMeasureHeartFragment.cameraHelper = null;
                        return;
                    }
                } catch (CameraAccessException | SecurityException openError) {
                    Exception exc = openError;
                    if (exc.getMessage() != null) {
                        Log.println(6, "camera", exc.getMessage());
                        Toast.makeText(cameraHolder.activity, exc.getMessage(), Toast.LENGTH_SHORT).show();
                        resultMeasureHeartFragment.cameraHelper = null;
                        return;
                    }
                }
            }
            // This step depends only on the state existing, not on whether the camera has opened
            // yet; a failure reported above has already returned.
            HeartMeasureState heartMeasureState = resultMeasureHeartFragment.heartRateTimer;
            if (heartMeasureState != null) {
                TextureView view = resultMeasureHeartFragment.textureView;
                // A new HeartMeasureState has a null `samples`, so the buffer is created here
                // before the timer is built.
                heartMeasureState.samples = new SampleBuffer();
                heartMeasureState.frameCount = 0;
                // `cameraHelper` may be null here when the fragment had no CameraHolder; it is
                // passed as is.
                heartMeasureState.timer = new MeasurementTimer(heartMeasureState, 15000L, 45L, view, new Intent("action_measure_heart_rate"), resultMeasureHeartFragment.cameraHelper);
                heartMeasureState.timer.start();
            }
        }
    }
}
