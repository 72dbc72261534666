/*
 * Chart selection listener that logs the selected entry's x index and y value under the fragment's
 * tag name; a null entry logs "null", and clearing the selection does nothing.
 */
package app.tracker.pulse.list

import android.util.Log
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class HeartChartValueListener(val fragment: TrackerHeartPressureFragment) : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        Log.d(fragment.tagName, "onValueSelected: XIndex:${entry?.x} Value:${entry?.y}")
    }
    override fun onNothingSelected() {}
}
