/*
 * Callbacks that BoosterFragment needs from its activity: the WifiManager, registration and
 * removal of its Wi-Fi receiver, a connection refresh and a Context.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public interface BoosterHost {
    WifiManager getWifiManager();

    void unregisterWifiReceiver(BroadcastReceiver receiver);

    void registerWifiReceiver(BroadcastReceiver receiver, IntentFilter filter);

    void refreshConnection();

    Context getContext();
}
