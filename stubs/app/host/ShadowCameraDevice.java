// Stand-in for the part of the phone's camera device that Robolectric's ShadowCameraDeviceImpl
// lacks: createCaptureSession with a null handler, which the device answers on the calling
// thread's looper and Robolectric's shadow does not take. Everything else is Robolectric's camera
// shadow. Nothing in src/main installs it: the tests do, with @Config(shadows = ...).
package app.host;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

import java.util.List;

@Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
public class ShadowCameraDevice extends ShadowCameraDeviceImpl {
    @Implementation
    @Override
    protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
            throws CameraAccessException {
        // On a thread with no looper the Handler fails here, where the device throws
        // IllegalArgumentException.
        super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
    }
}
