/*
 * Turns one camera frame into a pulse sample and updates the live heart rate when a peak shows up.
 * It sums the red channel of the TextureView bitmap and appends that sum with its time to the
 * session's SampleBuffer, updating the buffer's min and max. It then tests whether the middle of
 * the 13 samples before the newest is their lowest value, and on a peak records its time and
 * broadcasts a rate on the shared intent. Finally it starts a graph redraw on a new thread.
 */
package app.heartrate.camera;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.TextureView;

import com.solvatra.healthrate.health.R;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementTimer timer;
    public final TextureView texture;
    /**
     * Remaining countdown time at the tick that created this runnable; used to derive the elapsed
     * measuring time.
     */
    public final long millisUntilFinished;
    public final Intent intent;

    public MeasurementRunnable(MeasurementTimer timer, TextureView texture, long millisUntilFinished, Intent intent) {
        this.timer = timer;
        this.texture = texture;
        this.millisUntilFinished = millisUntilFinished;
        this.intent = intent;
    }

    @Override
    public final void run() {
        MeasurementTimer measurementTimer = this.timer;
        TextureView textureView = this.texture;
        long tick = this.millisUntilFinished;
        Intent intent1 = this.intent;
        // Sums the red channel over every pixel of the current frame.
        Bitmap bitmap = textureView.getBitmap();
        int width = textureView.getWidth();
        int pixelCount = textureView.getHeight() * width;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, textureView.getWidth(), 0, 0, textureView.getWidth(), textureView.getHeight());
        int red = 0;
        for (int i = 0; i < pixelCount; i++) {
            // Each pixel is packed ARGB, so bits 16 to 23 hold red; >> binds tighter than &.
            red += pixels[i] >> 16 & 0xff;
        }
        Log.e("", "measurement: " + red);
        SampleBuffer buffer = measurementTimer.session.samples;
        buffer.samples.add(new Sample<>(new Date(), red));
        if (red < buffer.min) {
            buffer.min = red;
        }
        if (red > buffer.max) {
            buffer.max = red;
        }
        // Uses the 13 samples preceding the newest one once enough are collected.
        SampleBuffer recentBuffer = measurementTimer.session.samples;
        CopyOnWriteArrayList<Sample<Integer>> recentSamples;
        if (13 < recentBuffer.samples.size()) {
            CopyOnWriteArrayList<Sample<Integer>> allSamples = recentBuffer.samples;
            // With 20 samples the window is indices 6 to 18, exactly 13 entries, leaving out the
            // newest at 19.
            recentSamples = new CopyOnWriteArrayList<>(allSamples.subList(allSamples.size() - 1 - 13, recentBuffer.samples.size() - 1));
        } else {
            // Up to 13 samples there are not yet 13 before the newest: no window, so the window of
            // the first 13 is checked once, when the 14th comes.
            recentSamples = new CopyOnWriteArrayList<>();
        }
        // A peak: no sample is below the middle one, and the middle one differs from the sample before it.
        boolean isPeak = false;
        // Below 14 samples no peak is possible.
        if (recentSamples.size() >= 13) {
            // Math.ceil(6.5) is 7, the centre index of a 13-entry window.
            int middle = (int) Math.ceil(6.5);
            Integer middleValue = recentSamples.get(middle).value;
            boolean isLowest = true;
            for (Sample<Integer> sample : recentSamples) {
                if (sample.value.intValue() < middleValue.intValue()) {
                    isLowest = false;
                    break;
                }
            }
            if (isLowest) {
                // The middle must differ from its left neighbour, so a flat run of equal lows
                // counts at most once as the window slides.
                isPeak = !recentSamples.get(middle).value.equals(recentSamples.get(middle - 1).value);
            }
        }
        if (isPeak) {
            HeartMeasureState session = measurementTimer.session;
            session.frameCount++;
            CopyOnWriteArrayList<Sample<Integer>> samples = session.samples.samples;
            // The stored time is that of the newest sample, not the middle one, so each peak time
            // trails its low point by six samples.
            session.timestamps.add(Long.valueOf(samples.get(samples.size() - 1).time.getTime()));
            Locale locale = Locale.getDefault();
            String quantityString = measurementTimer.session.activity.getResources().getQuantityString(R.plurals.measurement_output_template, measurementTimer.session.frameCount);
            CopyOnWriteArrayList<Long> timestamps = measurementTimer.session.timestamps;
            // For the first peak the rate is peaks per minute since sampling began, counting the
            // run as 15000 ms minus a 3500 ms warm-up: at tick 6500, elapsed is 5000 ms, so one
            // peak gives 12. Later peaks use the span from first to latest peak: 6 peaks over 4000
            // ms give 5 * 60 / 4 = 75. Math.max keeps the divisor at least 1 s.
            float rate = timestamps.size() == 1
                    ? measurementTimer.session.frameCount * 60.0f / Math.max(1.0f, (15000L - tick - 3500L) / 1000.0f)
                    : (measurementTimer.session.frameCount - 1) * 60.0f / Math.max(1.0f, (timestamps.get(timestamps.size() - 1).longValue() - timestamps.get(0).longValue()) / 1000.0f);
            float elapsed = 15000L - tick - 3500L;
            String.format(locale, quantityString, new Object[]{Float.valueOf(rate), Integer.valueOf(measurementTimer.session.frameCount), Float.valueOf(elapsed * 1.0f / 1000.0f)});
            float currentValue = timestamps.size() == 1
                    ? measurementTimer.session.frameCount * 60.0f / Math.max(1.0f, elapsed / 1000.0f)
                    : (measurementTimer.session.frameCount - 1) * 60.0f / Math.max(1.0f, (timestamps.get(timestamps.size() - 1).longValue() - timestamps.get(0).longValue()) / 1000.0f);
            // The same intent object is reused for every peak and sent through LocalBroadcastManager with
            // current_value set.
            intent1.putExtra("current_value", currentValue);
            // The broadcast reaches only receivers registered with LocalBroadcastManager in this
            // process.
            LocalBroadcastManager.getInstance(measurementTimer.session.activity).sendBroadcast(intent1);
        }
        // The redraw runs after every frame, peak or not, each on its own thread.
        new Thread(new GraphDrawRunnable(measurementTimer)).start();
    }
}
