package com.zennora.extander.mo.wifi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which networks the chart shows, kept across restarts. A network is shown unless the user
 * unticked it, so networks first seen later are shown.
 */
public class NetworkSelection {
    private final SharedPreferences prefs;

    public NetworkSelection(Context context) {
        // The file name keys the stored choices. Renaming it resets every network to shown.
        prefs = context.getSharedPreferences("network_selection", Context.MODE_PRIVATE);
    }

    public boolean isSelected(String key) {
        // Defaults to true, so a BSSID never written here is shown.
        return prefs.getBoolean(key, true);
    }

    public void setSelected(String key, boolean selected) {
        // apply writes to disk in the background, and isSelected sees the new value immediately.
        prefs.edit().putBoolean(key, selected).apply();
    }
}
