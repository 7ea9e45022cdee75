package com.zennora.extander.mo.wifi.util;

/**
 * Turns an RSSI in dBm into a strength from 0 to 100.
 */
public class SignalStrength {
    private SignalStrength() {}

    // -100 dBm and below give 0, -50 dBm and above give 100, linear in between.
    public static int fromRssi(int rssi) {
        // For example, -60 dBm gives 80, -75 gives 50, and -127 is clamped to 0.
        return Math.max(0, Math.min(100, 2 * (rssi + 100)));
    }
}
