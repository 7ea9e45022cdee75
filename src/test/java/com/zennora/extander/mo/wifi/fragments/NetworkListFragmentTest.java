/*
 * Robolectric tests for the network list. One test checks one row per scan result in scan order,
 * with level, strength and the connected marker only on the row whose BSSID matches the
 * connection. The other checks that the status text replaces the list when there are no networks,
 * and that the Wi-Fi-off message is shown when Wi-Fi is disabled.
 */
package com.zennora.extander.mo.wifi.fragments;

import static com.zennora.extander.mo.wifi.fragments.WifiFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennora.extander.mo.wifi.MainActivity;
import com.zennora.extander.mo.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NetworkListFragmentTest {

    @Test
    public void scanShowsARowPerNetworkWithTheConnectedOneMarked() throws Exception {
        // Its BSSID matches the Home result below, so only that row should be marked.
        shadowOf(wifiManager()).setConnectionInfo(connection("Home", -60, true));
        shadowOf(wifiManager()).setScanResults(Arrays.asList(network("Cafe", "aa:aa:aa:aa:aa:aa", -70),
                network("Home", "00:11:22:33:44:55", -60), network("Office", "bb:bb:bb:bb:bb:bb", -90)));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lets the scan broadcast queued during onResume be delivered, filling the list.
        idle(0);

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.network_list_container)
                .findViewById(R.id.recycler_view);
        assertTrue(list.isShown());
        assertEquals(3, list.getChildCount());
        // Rows keep the scan order, so Home is at index 1.
        View home = list.getChildAt(1);
        assertEquals("Home", text(home, R.id.network_ssid));
        assertEquals("00:11:22:33:44:55", text(home, R.id.network_bssid));
        assertEquals("-60 dBm", text(home, R.id.network_level));
        // -60 dBm gives 2 * 40 = 80, shown as 80%.
        assertEquals("80%", text(home, R.id.network_strength));
        assertTrue(home.findViewById(R.id.network_connected).isShown());
        assertFalse(list.getChildAt(0).findViewById(R.id.network_connected).isShown());
        assertFalse(list.getChildAt(2).findViewById(R.id.network_connected).isShown());
    }

    @Test
    public void statusTextShowsWhenThereAreNoNetworksOrWifiIsOff() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.findViewById(R.id.network_list_container);
        // No scan results were set, so the list is empty and the status text shows the no-networks
        // message.
        assertEquals(activity.getString(R.string.status_no_networks), text(root, R.id.status_text));
        assertTrue(root.findViewById(R.id.status_text).isShown());
        assertFalse(root.findViewById(R.id.recycler_view).isShown());

        wifiManager().setWifiEnabled(false);
        // A new activity is needed because StatusViewController reads the Wi-Fi state in onResume;
        // Wi-Fi off then takes priority over the empty list.
        activity = Robolectric.setupActivity(MainActivity.class);
        root = activity.findViewById(R.id.network_list_container);
        assertEquals(activity.getString(R.string.status_wifi_off), text(root, R.id.status_text));
        assertTrue(root.findViewById(R.id.status_text).isShown());
    }
}
