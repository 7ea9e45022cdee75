/*
 * Labels the chart's left axis by rounding each value to the nearest whole number in the dBm
 * format.
 */
package com.zennora.extander.mo.wifi.fragments;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.zennora.extander.mo.wifi.R;

/**
 * Labels the chart's left axis with whole dBm.
 */
class AxisValueFormatter implements YAxisValueFormatter {
    final ChartFragment fragment;

    AxisValueFormatter(ChartFragment fragment) { this.fragment = fragment; }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // For example, -72.4 rounds to -72 and is shown as -72 dBm.
        return fragment.getString(R.string.format_dbm, Math.round(value));
    }
}
