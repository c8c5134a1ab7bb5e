// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the legend,
// which lists each data set's colour and label under the chart when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
