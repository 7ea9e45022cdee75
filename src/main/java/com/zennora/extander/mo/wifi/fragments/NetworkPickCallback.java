/*
 * Saves the picker's result into the fragment's NetworkSelection and redraws the chart. keys is
 * indexed in the same order as the dialog's items.
 */
package com.zennora.extander.mo.wifi.fragments;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps which of the listed networks the user ticked, then shows the chart again.
 */
class NetworkPickCallback implements MaterialDialog.ListCallbackMultiChoice {
    final ChartFragment fragment;
    final String[] keys;

    NetworkPickCallback(ChartFragment fragment, String[] keys) {
        this.fragment = fragment;
        this.keys = keys;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // which holds the positions of the ticked items.
        List<Integer> ticked = Arrays.asList(which);
        for (int i = 0; i < keys.length; i++) {
            // Every key is written, so an item left unticked is stored as false and stays hidden.
            fragment.networkSelection.setSelected(keys[i], ticked.contains(i));
        }
        // Redraws from the host's data so the new selection applies immediately.
        fragment.showData(fragment.host.getChartData());
        return true;
    }
}
