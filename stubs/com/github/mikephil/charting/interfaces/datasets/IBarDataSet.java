// Stand-in for MPAndroidChart's IBarDataSet (not served here): what the chart and the app read
// from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at this index; colours repeat when there are fewer than bars. */
    int getColor(int index);
}
