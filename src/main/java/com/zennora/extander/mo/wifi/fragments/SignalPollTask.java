/*
 * Polls the signal every 1.5 seconds by reposting itself on the fragment's handler until isPolling
 * is cleared.
 */
package com.zennora.extander.mo.wifi.fragments;

class SignalPollTask implements Runnable {
    final BoosterFragment fragment;

    SignalPollTask(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        if (fragment.isPolling) {
            fragment.refreshSignal();
            fragment.handler.postDelayed(this, 1500);
        }
    }
}
