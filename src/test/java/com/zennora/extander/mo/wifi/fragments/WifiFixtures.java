/*
 * Builds fake Wi-Fi state for Robolectric tests: a WifiInfo connection with fixed BSSID, link
 * speed and frequency, plain ScanResult entries, a clock helper that runs due main-looper work,
 * and a reader for a view's text.
 */
package com.zennora.extander.mo.wifi.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

/** Connections and scan results for Robolectric's WifiManager, and the main looper's clock. */
class WifiFixtures {

    static WifiManager wifiManager() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    static WifiInfo connection(String ssid, int rssi, boolean withIp) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(2437);
        // When withIp is false no address is set, so the WifiInfo keeps its default.
        if (withIp) {
            shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 7}));
        }
        return info;
    }

    static ScanResult network(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        return result;
    }

    static void idle(long millis) {
        // idleFor advances the looper clock by millis and runs tasks due by then; the idle() after
        // it runs work those tasks posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView, NullPointerException if id is
        // absent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
