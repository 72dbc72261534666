package app.heartrate.camera;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Raw red sums with their running range. min starts at Integer.MAX_VALUE and max at MIN_VALUE
 * until the first sample arrives.
 */
public class SampleBuffer {
    public final CopyOnWriteArrayList<Sample<Integer>> samples = new CopyOnWriteArrayList<>();
    public int min = Integer.MAX_VALUE;
    public int max = Integer.MIN_VALUE;

    // Averages each sample with up to three preceding ones and scales it by the recorded min and max.
    public CopyOnWriteArrayList<Sample<Float>> smoothSamples() {
        CopyOnWriteArrayList<Sample<Float>> smoothed = new CopyOnWriteArrayList<>();
        for (int i = 0; i < this.samples.size(); i++) {
            int redAverage = 0;
            for (int m = 0; 4 > m; m++) {
                // Indices below 0 clamp to the first sample: i = 1 averages s1, s0, s0 and s0.
                redAverage += this.samples.get(Math.max(0, i - m)).value.intValue();
            }
            smoothed.add(new Sample<>(this.samples.get(i).time, Float.valueOf((redAverage / 4.0f - this.min) / (this.max - this.min))));
        }
        return smoothed;
    }
}
