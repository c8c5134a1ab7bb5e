// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: an axis, with
// its line, grid lines, label count and formatter, and its range (from the data unless set).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private float axisLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private int gridColor = Color.rgb(220, 220, 220);
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;
    private Float axisMinimum;
    private Float axisMaximum;
    private float computedMinimum;
    private float computedMaximum;

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The lowest value of the axis: the one set, else the one taken from the data. */
    public float getAxisMinimum() {
        return axisMinimum != null ? axisMinimum : computedMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum != null ? axisMaximum : computedMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Sets the range from the data, for the ends not set by the caller. */
    public void calculate(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : dataMin;
        float max = axisMaximum != null ? axisMaximum : dataMax;
        if (max <= min) {
            if (axisMaximum == null) {
                max = min + 1f;
            } else {
                min = max - 1f;
            }
        }
        computedMinimum = min;
        computedMaximum = max;
    }

    /** The label text for a value, from the formatter if one is set. */
    public String getFormattedLabel(float value) {
        ValueFormatter formatter = valueFormatter;
        if (formatter == null) {
            formatter = DEFAULT_FORMATTER;
        }
        return formatter.getAxisLabel(value, this);
    }

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };
}
