package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend: keeps its setting. */
public class Legend {
    private boolean wordWrap;

    public void setWordWrapEnabled(boolean enabled) { wordWrap = enabled; }
}
