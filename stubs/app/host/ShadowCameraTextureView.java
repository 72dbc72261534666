// Stand-in for the phone camera's preview frames, which Robolectric lacks: a Robolectric shadow of
// TextureView that gives the view a SurfaceTexture, as the device does once the view is on screen,
// and makes getBitmap hand out frames of one colour whose red channel rises and falls like a
// fingertip on the lit lens, pulsesPerMinute times a minute on the wall clock (0: it stays still).
// Robolectric's own camera2 shadows stand in for the camera device. Nothing in src/main installs
// it: the tests do, with @Config(shadows = ShadowCameraTextureView.class).
package app.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextureView;

@Implements(TextureView.class)
public class ShadowCameraTextureView extends ShadowTextureView {
    /** The pulse the frames show, in beats a minute; the caller sets it. */
    public static volatile float pulsesPerMinute;

    private SurfaceTexture surfaceTexture;

    @Implementation
    protected synchronized SurfaceTexture getSurfaceTexture() {
        // Made on first request, even before the view is attached to a window.
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(false);
        }
        return surfaceTexture;
    }

    @Implementation
    protected boolean isAvailable() {
        return getSurfaceTexture() != null;
    }

    /** Fills the frame the view copies its picture into; called from any thread. */
    @Implementation
    protected Bitmap getBitmap(Bitmap bitmap) {
        double phase = 2 * Math.PI * pulsesPerMinute * System.currentTimeMillis() / 60000.0;
        // Overwrites the whole frame; a null bitmap throws here, where TextureView returns null.
        bitmap.eraseColor(Color.rgb((int) Math.round(160 + 60 * Math.cos(phase)), 0, 0));
        return bitmap;
    }
}
