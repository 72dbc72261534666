/*
 * Chart marker whose text is the highlighted entry's y value. The chart calls refreshContent and
 * getOffset to fill and place the inflated layout.
 */
package app.core.util

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.solvatra.healthrate.health.R

/**
 * Chart marker that shows the selected entry's value, centred above the bar.
 */
class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tv_content)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // y is truncated, e.g. 72.9 shows 72, and a null entry sets null text.
        tvContent.text = e?.y?.toInt()?.toString()
        // super runs after the text is set, so the marker measures itself with the new text.
        super.refreshContent(e, highlight)
    }

    /**
     * The view moves left by half its width and up by its full height, so its bottom centre sits
     * on the point.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
