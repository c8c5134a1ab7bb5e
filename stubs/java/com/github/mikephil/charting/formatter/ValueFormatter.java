// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: turns
// values into the texts shown for points and axis labels; by default up to two decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class ValueFormatter {

    private static final DecimalFormat FORMAT =
            new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    public String getFormattedValue(float value) {
        synchronized (FORMAT) {
            return FORMAT.format(value);
        }
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
