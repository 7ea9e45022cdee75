package com.zennora.extander.mo.wifi.util;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * One network's signal levels, one entry per scan.
 */
public class ChartSeries {
    public final String name;
    /**
     * One entry per scan, with x equal to the scan index, as appended by ChartData.prepareEntry.
     */
    public final List<Entry> values = new ArrayList<>();

    /**
     * Package-private, so series are created inside util.
     */
    ChartSeries(String name) { this.name = name; }
}
