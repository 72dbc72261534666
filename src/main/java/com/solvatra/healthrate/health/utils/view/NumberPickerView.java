/*
 * Draws three rows, the current value centred at full opacity and its neighbours faded, and turns
 * touch input into steps. A drag past the touch slop moves one value per row height, a tap moves
 * one value toward the touched half, and every step goes through step, which clamps to the range
 * and notifies the listener only on a real change.
 */
package com.solvatra.healthrate.health.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A vertical picker of values minValue..maxValue, showing the displayed value of the current one
 * with its neighbours above and below. value - minValue indexes displayedValues. Dragging up or
 * down, or tapping the lower or upper half, steps the value and tells the listener; setValue does
 * not.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChanged(NumberPickerView picker, int oldVal, int newVal);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels a finger must travel before a touch counts as a drag instead of a tap.
     */
    private final int touchSlop;
    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private Typeface contentTextTypeface;
    private OnValueChangeListener listenerInScrolling;
    private float downY;
    private float lastStepY;
    private boolean dragging;

    public NumberPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16 is in sp; scaledDensity turns it into pixels and follows the user's font size
        // setting.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    /** Shows these values instead, one per value from minValue on. */
    public void refreshByNewDisplayedValues(String[] displayedValues) {
        // With minValue 0 and five values, maxValue becomes 4; value itself is not clamped to the
        // new range.
        maxValue = minValue + displayedValues.length - 1;
        setDisplayedValues(displayedValues);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        // The picked row stays where it was, so a picker not yet set shows its first value.
        value += minValue - this.minValue;
        this.minValue = minValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public Typeface getContentTextTypeface() {
        return contentTextTypeface;
    }

    public void setContentTextTypeface(Typeface typeface) {
        contentTextTypeface = typeface;
        invalidate();
    }

    /** Told of every step the value takes while the user drags or taps. */
    public void setOnValueChangeListenerInScrolling(OnValueChangeListener listener) {
        listenerInScrolling = listener;
    }

    /**
     * The view always shows three rows, so a 300-pixel view has 100-pixel rows.
     */
    private float rowHeight() {
        return getHeight() / 3f;
    }

    /** Moves the value by steps within minValue..maxValue and tells the listener if it moved. */
    private void step(int steps) {
        int oldVal = value;
        // With range 0..4 and value 3, step(3) clamps to 4 and reports (3, 4); a step that clamps
        // back to the same value reports nothing.
        int newVal = Math.max(minValue, Math.min(maxValue, value + steps));
        if (newVal == oldVal) return;
        value = newVal;
        invalidate();
        if (listenerInScrolling != null) {
            listenerInScrolling.onValueChanged(this, oldVal, newVal);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastStepY = downY;
                dragging = false;
                // Keeps a scrolling parent from taking over the gesture once the finger moves
                // vertically.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, dragging stays true until the next down, and because
                // lastStepY still holds the down point, the distance moved before crossing the
                // slop counts too.
                if (Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                // Dragging up by one row shows the next value, down by one row the previous one.
                int steps = (int) ((lastStepY - event.getY()) / rowHeight());
                if (dragging && steps != 0) {
                    // Only whole rows are used: moving from 200 to 50 with 100-pixel rows steps
                    // once and sets lastStepY to 100, so the leftover 50 counts toward the next
                    // step.
                    lastStepY -= steps * rowHeight();
                    step(steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap in the upper half shows the value drawn above, the previous one; a tap
                    // in the lower half shows the next.
                    step(event.getY() < getHeight() / 2f ? -1 : 1);
                }
                return true;
            default:
                // Cancel and every other action are consumed without a step.
                return true;
        }
    }

    /** The displayed text of v, or null when v is outside minValue..maxValue. */
    private String textOf(int v) {
        if (v < minValue || v > maxValue) return null;
        int index = v - minValue;
        // With no displayed values, or past their end, the number itself is drawn.
        if (displayedValues != null && index < displayedValues.length) return displayedValues[index];
        return String.valueOf(v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTypeface(contentTextTypeface);
        float x = getWidth() / 2f;
        float row = rowHeight();
        // ascent is negative, so this puts the vertical middle of the text at the middle of the
        // row.
        float baseline = row / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = -1; i <= 1; i++) {
            String text = textOf(value + i);
            if (text == null) continue;
            textPaint.setAlpha(i == 0 ? 255 : 96);
            canvas.drawText(text, x, (i + 1) * row + baseline, textPaint);
        }
    }
}
