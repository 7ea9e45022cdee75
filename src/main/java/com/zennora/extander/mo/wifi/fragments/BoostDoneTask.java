/*
 * Runnable that the boost posts with a delay; when it runs, it ends the boost as successful.
 */
package com.zennora.extander.mo.wifi.fragments;

class BoostDoneTask implements Runnable {
    final BoosterFragment fragment;

    BoostDoneTask(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        fragment.finishBoost(true);
    }
}
