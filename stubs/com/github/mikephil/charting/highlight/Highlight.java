// Stand-in for MPAndroidChart's Highlight (not served here): the selected point handed to
// OnChartValueSelectedListener and MarkerView. The stand-in chart takes no touches, so it never
// selects anything.
package com.github.mikephil.charting.highlight;

/**
 * Empty here; the library's carries the point's x, y and data set index.
 */
public class Highlight {
}
