/*
 * Holds the mutable state of one measurement run. ResultCameraStarter builds it, then sets
 * `samples`, `frameCount` and `timer` before starting the timer, so `samples` and `timer` stay
 * null until then.
 */
package app.heartrate.camera;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.TextureView;

import java.util.concurrent.CopyOnWriteArrayList;

public class HeartMeasureState {
    public final Activity activity;
    public final GraphPaints cameraHelper;
    public SampleBuffer samples;
    public CountDownTimer timer;
    public int frameCount = 0;
    public int status = 0;
    /**
     * A copy-on-write list lets one thread iterate over it while another appends, without explicit
     * locking.
     */
    public final CopyOnWriteArrayList<Long> timestamps = new CopyOnWriteArrayList<>();

    public HeartMeasureState(Activity activity, final TextureView view) {
        this.activity = activity;
        this.cameraHelper = new GraphPaints(view);
    }
}
