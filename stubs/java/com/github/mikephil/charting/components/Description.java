// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the chart's
// description part, which this stand-in only switches on or off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
