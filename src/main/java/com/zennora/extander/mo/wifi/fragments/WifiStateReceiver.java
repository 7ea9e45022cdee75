/*
 * Forwards each broadcast it receives to the booster fragment, which re-reads the connection
 * state.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Re-reads the connection when the network state changes.
 */
class WifiStateReceiver extends BroadcastReceiver {
    final BoosterFragment fragment;

    WifiStateReceiver(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.updateConnectionState();
    }
}
