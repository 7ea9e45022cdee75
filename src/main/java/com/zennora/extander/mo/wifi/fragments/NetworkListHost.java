package com.zennora.extander.mo.wifi.fragments;

import android.net.wifi.WifiManager;

/**
 * Services the hosting activity must provide. NetworkListFragment casts its context to this type.
 */
public interface NetworkListHost {
    /**
     * The activity returns the WifiManager from its application context.
     */
    WifiManager getWifiManager();
}
