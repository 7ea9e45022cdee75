/*
 * Robolectric tests for the booster fragment inside MainActivity. They cover the connected view
 * and its details, RSSI polling and the state broadcast, the boost and cancel dialogs, releasing
 * the receiver and pending tasks on leaving, turning Wi-Fi on, clamping signal strength, and
 * getConnectedInfo. The connection and scan results are set on the shadow of the WifiManager
 * returned by wifiManager(). The scheduler is advanced with idle(ms) to run delayed work.
 */
package com.zennora.extander.mo.wifi.fragments;

import static com.zennora.extander.mo.wifi.fragments.WifiFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zennora.extander.mo.wifi.MainActivity;
import com.zennora.extander.mo.wifi.R;
import com.zennora.extander.mo.wifi.util.SignalStrength;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.Collections;

/**
 * Installs ReassociateShadow in place of Robolectric's default WifiManager shadow for every test
 * in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoosterFragmentTest.ReassociateShadow.class)
public class BoosterFragmentTest {

    /** Robolectric's WifiManager does not record reassociate; this shadow does. */
    @Implements(WifiManager.class)
    public static class ReassociateShadow extends ShadowWifiManager {
        /**
         * Static, so the count carries over between tests unless setUp resets it.
         */
        static int reassociations;

        @Implementation
        protected boolean reassociate() {
            reassociations++;
            return true;
        }
    }

    private WifiManager wifiManager;

    @Before
    public void setUp() {
        wifiManager = wifiManager();
        // Reset before each test so the assertion of one call after a single boost counts only
        // that test's calls.
        ReassociateShadow.reassociations = 0;
    }

    /**
     * The most recently created dialog, cast to MaterialDialog; the boost flow replaces it as each
     * step shows a new dialog.
     */
    private static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void connectedViewShowsSsidStrengthAndDetailsAndFollowsTheConnection() throws Exception {
        // With the last argument true, getConnectedInfo treats this as connected, as the final
        // test shows.
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -60, true));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.findViewById(R.id.booster_container);

        assertTrue(activity.findViewById(R.id.layout_connected).isShown());
        assertFalse(activity.findViewById(R.id.layout_not_connected).isShown());
        assertTrue(text(root, R.id.current_network).contains("Home"));
        // An RSSI of -60 gives 2 * (-60 + 100) = 80.
        assertEquals("80", text(root, R.id.wifi_strength));
        assertEquals(80, ((DonutProgress) activity.findViewById(R.id.donut_progress)).getProgress());
        RecyclerView details = (RecyclerView) root.findViewById(R.id.recycler_view);
        // One row per info label: BSSID, IP, link speed, frequency and signal.
        assertEquals(5, details.getChildCount());
        assertEquals("00:11:22:33:44:55", text(details.getChildAt(0), R.id.info_value));
        assertEquals("10.0.0.7", text(details.getChildAt(1), R.id.info_value));
        assertEquals("72 Mbps", text(details.getChildAt(2), R.id.info_value));
        assertEquals("2437 MHz", text(details.getChildAt(3), R.id.info_value));
        assertEquals("-60 dBm", text(details.getChildAt(4), R.id.info_value));

        // The poll picks up a changed RSSI and the donut animates to it.
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -75, true));
        idle(1500 + 300);
        // An RSSI of -75 gives 2 * 25 = 50.
        assertEquals("50", text(root, R.id.wifi_strength));
        assertEquals(50, ((DonutProgress) activity.findViewById(R.id.donut_progress)).getProgress());
        assertEquals("-75 dBm", text(details.getChildAt(4), R.id.info_value));

        // A network-state broadcast re-reads the connection.
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -75, false));
        // The fragment's WifiStateReceiver picks this up and calls updateConnectionState; idle(0)
        // runs the delivery.
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        idle(0);
        assertTrue(activity.findViewById(R.id.layout_not_connected).isShown());
        assertTrue(activity.findViewById(R.id.img_no_wifi).isShown());
        assertFalse(activity.findViewById(R.id.layout_connected).isShown());
        // The details list is hidden along with the connected layout.
        assertFalse(details.isShown());
    }

    @Test
    public void boostReassociatesRefreshesAndReportsBoosted() throws Exception {
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -60, true));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The scan results are set after setup, so the scan started in onResume found none and the
        // list is empty until the boost rescans.
        shadowOf(wifiManager).setScanResults(Collections.singletonList(network("Home", "00:11:22:33:44:55", -60)));
        NetworkListFragment list = (NetworkListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.network_list_container);

        activity.findViewById(R.id.btn_boost).performClick();
        MaterialDialog progress = latestDialog();
        assertTrue(progress.isShowing());
        assertTrue(progress.isIndeterminateProgress());
        // The click reassociates at once, exactly once.
        assertEquals(1, ReassociateShadow.reassociations);
        // The rescan has not happened yet at the moment of the click.
        assertEquals(0, list.getNetworkCount());

        idle(1500);
        // After 1500 ms the rescan has run and delivered the one network.
        assertEquals(1, list.getNetworkCount());
        idle(17000);
        // At 1500 + 17000 = 18500 ms the progress dialog is still open.
        assertTrue(progress.isShowing());
        idle(1000);
        // By 19500 ms it has closed and the boosted dialog has replaced it.
        assertFalse(progress.isShowing());
        MaterialDialog boosted = latestDialog();
        assertEquals(activity.getString(R.string.dlg_boosted_title), boosted.getTitleView().getText().toString());
        assertNotNull(boosted.getIconView().getDrawable());
        assertTrue(boosted.getIconView().isShown());
    }

    @Test
    public void cancelReportsNotBoostedAndNoBoostedDialogFollows() throws Exception {
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -60, true));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.btn_boost).performClick();
        // Cancelling through the negative button shows the not-boosted dialog at once.
        latestDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        MaterialDialog notBoosted = latestDialog();
        assertEquals(activity.getString(R.string.dlg_not_boosted_title), notBoosted.getTitleView().getText().toString());

        idle(20000);
        // Twenty seconds later no boosted dialog has replaced it, so cancelling dropped the
        // pending steps.
        assertTrue(latestDialog() == notBoosted);
    }

    @Test
    public void leavingDuringABoostReleasesTheReceiverAndPendingTasks() throws Exception {
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -60, true));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_boost).performClick();
        // Pausing mid-boost must release the state receiver, and resuming must register exactly
        // one again, not a duplicate.
        controller.pause();
        assertEquals(0, wifiReceivers());
        controller.resume();
        assertEquals(1, wifiReceivers());
        controller.pause().stop().destroy();
        // Runs all delayed work after destroy; the test fails if any pending step throws once the
        // fragment is gone.
        idle(20000);
    }

    /**
     * Filters on WifiStateReceiver so MainActivity's own scan receiver is not counted.
     */
    private static long wifiReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof WifiStateReceiver).count();
    }

    @Test
    public void connectTurnsWifiOnAndOpensWifiSettings() {
        // Disabled before setup so the booster starts in its not-connected state with the connect
        // button.
        wifiManager.setWifiEnabled(false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.btn_connect).performClick();
        idle(0); // lets the debouncing click listener take clicks again
        assertTrue(wifiManager.isWifiEnabled());
        // Besides enabling Wi-Fi, the click starts the system Wi-Fi settings screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void signalStrengthIsClampedToZeroToHundred() {
        // -100 gives 2 * 0 = 0, -127 gives -54 and is raised to 0, and -20 gives 160 and is
        // lowered to 100.
        assertEquals(0, SignalStrength.fromRssi(-100));
        assertEquals(0, SignalStrength.fromRssi(-127));
        assertEquals(100, SignalStrength.fromRssi(-20));
    }

    @Test
    public void onlyAConnectionWithAnAddressCountsAsConnected() throws Exception {
        // A null manager yields null instead of throwing.
        assertNull(BoosterFragment.getConnectedInfo(null));
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -60, false));
        assertNull(BoosterFragment.getConnectedInfo(wifiManager));
        shadowOf(wifiManager).setConnectionInfo(connection("Home", -60, true));
        assertNotNull(BoosterFragment.getConnectedInfo(wifiManager));
    }
}
