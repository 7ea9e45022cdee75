package com.zennora.extander.mo.wifi.fragments;

import com.zennora.extander.mo.wifi.util.ChartData;

/**
 * Services the hosting activity must provide. ChartFragment casts its context to this type.
 */
public interface ChartHost {
    /**
     * The activity returns the same instance every time and appends each scan to it.
     */
    ChartData getChartData();
}
