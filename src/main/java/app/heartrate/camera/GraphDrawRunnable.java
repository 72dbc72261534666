/*
 * Redraws the pulse graph onto the session's TextureView: it smooths the collected samples, clears
 * the canvas with the fill paint, and draws one polyline through them with the stroke paint. It
 * runs on a fresh thread started after each measurement step.
 */
package app.heartrate.camera;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.concurrent.CopyOnWriteArrayList;

public final class GraphDrawRunnable implements Runnable {
    public final MeasurementTimer timer;

    public GraphDrawRunnable(MeasurementTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        MeasurementTimer measurementTimer = this.timer;
        GraphPaints cameraHelper = measurementTimer.session.cameraHelper;
        CopyOnWriteArrayList<Sample<Float>> samplesSmooth = measurementTimer.session.samples.smoothSamples();
        // lockCanvas returns null while the surface is not available; then nothing is drawn and no
        // unlock is needed.
        Canvas canvas = cameraHelper.texture.lockCanvas();
        if (canvas != null) {
            canvas.drawPaint(cameraHelper.fillPaint);
            Path path = new Path();
            float width = (float) canvas.getWidth();
            float height = (float) canvas.getHeight();
            int samplesSize = samplesSmooth.size();
            float minValue = Float.MAX_VALUE;
            float maxValue = Float.MIN_VALUE;
            for (Sample<Float> sample : samplesSmooth) {
                if (sample.value < minValue) {
                    minValue = sample.value;
                }
                if (sample.value > maxValue) {
                    maxValue = sample.value;
                }
            }
            if (maxValue == minValue) {
                // A flat signal has no range to scale by; it is drawn along the top.
                maxValue = minValue + 1;
            }
            // Scales every sample to the canvas height between the lowest and highest value.
            path.moveTo(0.0f, (height * (samplesSmooth.get(0).value - minValue)) / (maxValue - minValue));
            for (int i2 = 1; i2 < samplesSize; i2++) {
                // x spreads samples over the width without reaching it: with 4 samples and width
                // 400, points sit at 0, 100, 200 and 300. Larger values give larger y, so they
                // plot lower on screen.
                path.lineTo((((float) i2) * width) / ((float) samplesSize), (height * (samplesSmooth.get(i2).value - minValue)) / (maxValue - minValue));
            }
            canvas.drawPath(path, cameraHelper.strokePaint);
            cameraHelper.texture.unlockCanvasAndPost(canvas);
        }
    }
}
