package com.zennora.extander.mo.wifi.util;

import android.net.wifi.ScanResult;

import com.github.mikephil.charting.data.Entry;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The signal series of every network seen, keyed by BSSID in the order first seen, with one x label
 * per scan. A scan's levels are kept until the next build turns them into entries.
 */
public class ChartData {
    // The level charted for a scan that did not find the network.
    public static final int FLOOR = -100;

    /**
     * One label per addScan, so the size of this list is the number of scans.
     */
    private final List<String> xValues = new ArrayList<>();
    /**
     * LinkedHashMap keeps series in first-seen order, which is the order they are charted in.
     */
    private final Map<String, ChartSeries> series = new LinkedHashMap<>();
    /**
     * Holds the levels since the last finishBuild, one per BSSID, with the latest write winning.
     */
    private final Map<String, Integer> levels = new HashMap<>();

    public void addScan(List<ScanResult> results) {
        xValues.add(DateFormat.getTimeInstance().format(new Date()));
        for (ScanResult result : results) {
            // A series is named by the SSID at its first sighting. A later SSID for the same BSSID
            // does not rename it.
            if (!series.containsKey(result.BSSID)) {
                series.put(result.BSSID, new ChartSeries(result.SSID));
            }
            levels.put(result.BSSID, result.level);
        }
    }

    public List<String> getXValues() { return xValues; }

    public Set<Map.Entry<String, ChartSeries>> getEntries() { return series.entrySet(); }

    public int getCount() { return series.size(); }

    // Brings the series up to the newest scan: the kept level there, the floor for missed scans.
    public void prepareEntry(Map.Entry<String, ChartSeries> entry) {
        List<Entry> values = entry.getValue().values;
        Integer level = levels.get(entry.getKey());
        while (values.size() < xValues.size()) {
            boolean newest = values.size() == xValues.size() - 1;
            values.add(new Entry(newest && level != null ? level : FLOOR, values.size()));
        }
    }

    /**
     * Call this after every series has been prepared. A level cleared before that would be charted
     * as FLOOR.
     */
    public void finishBuild() {
        levels.clear();
    }
}
