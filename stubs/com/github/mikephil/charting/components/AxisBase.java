package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's AxisBase: keeps the settings that both axes share. */
public class AxisBase {
    private int textColor;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;

    public void setTextColor(int color) { textColor = color; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
}
