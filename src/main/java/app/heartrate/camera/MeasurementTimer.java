/*
 * Times a heart-rate measurement with CountDownTimer. Each tick bumps a counter in the shared
 * HeartMeasureState and, past a warm-up, starts a MeasurementRunnable on a new thread with the
 * remaining time and the shared intent. When the countdown ends, onFinish assembles a text report
 * of the rate, the smoothed samples and the peak times, broadcasts a copy of the intent flagged
 * finish_measure, and closes the camera.
 */
package app.heartrate.camera;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.os.CountDownTimer;
import android.view.TextureView;

import com.solvatra.healthrate.health.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.TextHelper;

public class MeasurementTimer extends CountDownTimer {
    /**
     * Shared measurement state: status counts ticks, frameCount counts peaks, timestamps holds
     * peak times.
     */
    public final HeartMeasureState session;
    public final TextureView texture;
    public final Intent intent;
    public final CameraHolder cameraHolder;

    public MeasurementTimer(HeartMeasureState session, long millisInFuture, long countDownInterval, TextureView texture, Intent intent, CameraHolder holder) {
        super(millisInFuture, countDownInterval);
        this.session = session;
        this.texture = texture;
        this.intent = intent;
        this.cameraHolder = holder;
    }

    @Override
    public void onFinish() {
        CopyOnWriteArrayList<Sample<Float>> smoothSamples = this.session.samples.smoothSamples();
        // Everything below, closing the camera included, runs only when at least one peak was
        // recorded.
        if (this.session.timestamps.size() != 0) {
            // The template gets the rate over the intervals between the first and last peak, the
            // interval count, and that span in seconds: 9 peaks spanning 8000 ms give 8 * 60 / 8 =
            // 60, then 8 and 8.0.
            StringBuilder builder = TextHelper.newBuilderWithString(String.format(Locale.getDefault(), this.session.activity.getResources().getQuantityString(R.plurals.measurement_output_template, this.session.frameCount - 1), new Object[]{Float.valueOf(((float) ((this.session.frameCount - 1) * 60)) / Math.max(1.0f, (this.session.timestamps.get(this.session.timestamps.size() - 1).longValue() - this.session.timestamps.get(0).longValue()) / 1000.0f)), Integer.valueOf(this.session.frameCount - 1), Float.valueOf((1.0f * ((float) (this.session.timestamps.get(this.session.timestamps.size() - 1).longValue() - this.session.timestamps.get(0).longValue()))) / 1000.0f)}));
            builder.append(this.session.activity.getString(R.string.row_separator));
            builder.append(this.session.activity.getString(R.string.raw_values));
            builder.append(this.session.activity.getString(R.string.row_separator));
            int i2 = 0;
            while (i2 < smoothSamples.size()) {
                Sample<Float> sample = smoothSamples.get(i2);
                // Each row is a smoothed sample: its time in the dateFormatGranular pattern, the
                // separator, then the value.
                builder.append(new SimpleDateFormat(this.session.activity.getString(R.string.dateFormatGranular), Locale.getDefault()).format(sample.time));
                builder.append(this.session.activity.getString(R.string.separator));
                builder.append(sample.value);
                builder.append(this.session.activity.getString(R.string.row_separator));
                i2++;
            }
            builder.append(this.session.activity.getString(R.string.output_detected_peaks_header));
            builder.append(this.session.activity.getString(R.string.row_separator));
            for (Long longValue : this.session.timestamps) {
                builder.append(longValue.longValue());
                builder.append(this.session.activity.getString(R.string.row_separator));
            }
            // finish_measure goes on a copy of the intent that carried the per-peak current_value
            // updates, so a peak broadcast still in flight does not finish a second time.
            Intent finishIntent = new Intent(this.intent).putExtra("finish_measure", true);
            LocalBroadcastManager.getInstance(this.session.activity).sendBroadcast(finishIntent);
            CameraHolder cameraHolder = this.cameraHolder;
            if (cameraHolder != null) {
                cameraHolder.close();
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Counts ticks and starts sampling only once the count times 45 reaches 3500.
        if (3500 > ++this.session.status * 45) {
            return;
        }
        // Sampling starts at the 78th tick, as 77 * 45 = 3465 stays below 3500 and 78 * 45 = 3510
        // does not; each later tick gets its own thread.
        new Thread(new MeasurementRunnable(this, this.texture, millisUntilFinished, this.intent)).start();
    }
}
