package com.zennora.extander.mo.wifi.fragments;

/**
 * Dereferences host, so it fails if the fragment is detached within 1.5 seconds.
 */
class ConnectionCheckTask implements Runnable {
    final BoosterFragment fragment;

    ConnectionCheckTask(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        fragment.host.refreshConnection();
    }
}
