/*
 * Stored only, never applied to labels.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/** Stand-in for MPAndroidChart's YAxis: keeps its value formatter. */
public class YAxis extends AxisBase {
    private YAxisValueFormatter valueFormatter;

    public void setValueFormatter(YAxisValueFormatter formatter) { valueFormatter = formatter; }

    public YAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
