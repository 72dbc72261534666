// Stand-in for MPAndroidChart's LargeValueFormatter (not served here): large values shortened
// with k, m, b or t (1500 -> 1.5k).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        int step = 0;
        while (Math.abs(value) >= 1000f && step < SUFFIX.length - 1) {
            value /= 1000f;
            step++;
        }
        return format.format(value) + SUFFIX[step];
    }
}
