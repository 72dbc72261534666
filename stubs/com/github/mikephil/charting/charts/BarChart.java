// Stand-in for MPAndroidChart's BarChart (not served here; a chart renderer is not rebuilt). It
// keeps what the app gives it and draws one plain rectangle per entry, at the entry's x with the
// data's bar width, its height scaled to the left axis, in the data set's colour; the x range is
// the x axis range shrunk by the scale minima and the visible-range maximum, from the axis
// minimum. It draws no labels, grid, legend or marker and takes no touches; animateY only keeps
// the duration.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {
    private final Paint barPaint = new Paint();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private int gridBackgroundColor;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float extraTopOffset;
    private float extraBottomOffset;
    private float scaleXMinimum = 1f;
    private float scaleYMinimum = 1f;
    private float visibleXRangeMaximum;
    private int maxVisibleValueCount = 100;
    private int animationDurationY;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** In dp, like the app passes it. */
    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    /**
     * Kept in dp and scaled by density only in onDraw, so both getters return dp; the library
     * converts to pixels when set, and its getters return pixels.
     */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    /** In dp, like the app passes it. */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** The chart is zoomed in at least this much: scaleX 7 shows a seventh of the x axis range. */
    public void setScaleMinima(float scaleX, float scaleY) {
        scaleXMinimum = Math.max(1f, scaleX);
        scaleYMinimum = Math.max(1f, scaleY);
        invalidate();
    }

    /** At most this many x units are shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void animateY(int durationMillis) {
        animationDurationY = durationMillis;
    }

    /**
     * Only redraws; the library also recomputes the axis ranges from the data here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + extraTopOffset * density;
        float bottom = getHeight() - getPaddingBottom() - extraBottomOffset * density;
        // The axis ends are used exactly as set and both start at 0, so with no explicit maximum
        // the range is 0 and nothing is drawn; the library works out unset ends from the data.
        float xMin = xAxis.getAxisMinimum();
        float xRange = (xAxis.getAxisMaximum() - xMin) / scaleXMinimum;
        if (visibleXRangeMaximum > 0f) xRange = Math.min(xRange, visibleXRangeMaximum);
        float yMin = axisLeft.getAxisMinimum();
        // spaceTop is never read here; the library adds that share of headroom above the top value
        // when it picks the y maximum itself.
        float yRange = (axisLeft.getAxisMaximum() - yMin) / scaleYMinimum;
        if (xRange <= 0f || yRange <= 0f || right <= left || bottom <= top) return;
        float xScale = (right - left) / xRange;
        float yScale = (bottom - top) / yRange;
        float halfBar = data.getBarWidth() / 2f;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(left + (entry.getX() - halfBar - xMin) * xScale,
                        bottom - (entry.getY() - yMin) * yScale,
                        left + (entry.getX() + halfBar - xMin) * xScale,
                        bottom, barPaint);
            }
        }
        canvas.restore();
    }
}
