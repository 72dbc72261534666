/*
 * Chart selection listener whose two callbacks are both empty, so selecting a value or clearing
 * the selection changes nothing.
 */
package app.tracker.blood.list

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class BloodEmptyChartListener : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {}
    override fun onNothingSelected() {}
}
