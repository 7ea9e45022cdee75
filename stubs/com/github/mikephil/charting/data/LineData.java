package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's LineData: the x labels and the lines. */
public class LineData {
    private final List<String> xVals;
    private final List<LineDataSet> dataSets;

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<LineDataSet> getDataSets() { return dataSets; }
}
