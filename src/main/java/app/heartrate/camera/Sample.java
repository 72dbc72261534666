/*
 * Pairs a capture time with a value; both fields are final.
 */
package app.heartrate.camera;

import java.util.Date;

public class Sample<T> {
    public final Date time;
    public final T value;

    public Sample(Date time, T value) {
        this.time = time;
        this.value = value;
    }
}
