// Stand-in for MPAndroidChart's Description (not served here): the chart's description label,
// which the app only switches off.
package com.github.mikephil.charting.components;

/**
 * Holds no text or position, unlike the library's.
 */
public class Description extends ComponentBase {
}
