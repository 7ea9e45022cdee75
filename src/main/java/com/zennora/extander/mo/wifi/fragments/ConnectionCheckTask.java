package com.zennora.extander.mo.wifi.fragments;

/**
 * Does nothing if the fragment was detached within the 1.5 seconds.
 */
class ConnectionCheckTask implements Runnable {
    final BoosterFragment fragment;

    ConnectionCheckTask(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        if (fragment.host != null) {
            fragment.host.refreshConnection();
        }
    }
}
