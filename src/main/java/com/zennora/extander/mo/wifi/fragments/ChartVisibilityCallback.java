package com.zennora.extander.mo.wifi.fragments;

import com.zennora.extander.mo.wifi.util.StatusViewController;

/**
 * The chart has content once a scan has found a network.
 */
class ChartVisibilityCallback implements StatusViewController.Callback {
    final ChartFragment fragment;

    ChartVisibilityCallback(ChartFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean hasContent() {
        // Counts every network ever seen, not only the selected ones. The chart counts as having
        // content even when every network is unticked.
        return fragment.host.getChartData().getCount() > 0;
    }
}
