/*
 * Hosts the booster, network-list and chart fragments and owns the single ChartData that the chart
 * reads through getChartData. While resumed, it listens for scan-results broadcasts and asks
 * WifiManager for a scan. Each broadcast runs showScanResults, which appends the scan to chartData
 * and then passes the same results to the list fragment and the updated data to the chart
 * fragment. refreshConnection only requests a scan, so its results come back by that same
 * broadcast path.
 */
package com.zennora.extander.mo.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zennora.extander.mo.wifi.fragments.BoosterFragment;
import com.zennora.extander.mo.wifi.fragments.BoosterHost;
import com.zennora.extander.mo.wifi.fragments.ChartFragment;
import com.zennora.extander.mo.wifi.fragments.ChartHost;
import com.zennora.extander.mo.wifi.fragments.NetworkListFragment;
import com.zennora.extander.mo.wifi.fragments.NetworkListHost;
import com.zennora.extander.mo.wifi.util.ChartData;

import java.util.List;

/**
 * Shows the booster, the network list and the chart one above the other, and hands each scan's
 * results to the list and the chart.
 */
public class MainActivity extends AppCompatActivity implements BoosterHost, NetworkListHost, ChartHost {

    private final ChartData chartData = new ChartData();
    /**
     * Registered only between onResume and onPause, so a scan that finishes while paused is never
     * handed to the fragments.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showScanResults();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the three fragments itself, and adding them
        // again would put duplicates in the containers.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.booster_container, BoosterFragment.newInstance())
                    .add(R.id.network_list_container, NetworkListFragment.newInstance())
                    .add(R.id.chart_container, ChartFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering before startScan means the broadcast for this scan cannot arrive before
        // anyone listens.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        getWifiManager().startScan();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(scanReceiver);
        super.onPause();
    }

    private void showScanResults() {
        List<ScanResult> results = getWifiManager().getScanResults();
        // The scan is added before showData, so the chart already includes it; the casts below
        // rely on the fragments added in onCreate.
        chartData.addScan(results);
        ((NetworkListFragment) getSupportFragmentManager().findFragmentById(R.id.network_list_container))
                .showNetworks(results);
        ((ChartFragment) getSupportFragmentManager().findFragmentById(R.id.chart_container))
                .showData(chartData);
    }

    @Override
    public WifiManager getWifiManager() {
        // Looked up from the application context on each call instead of being cached.
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void registerWifiReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterWifiReceiver(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }

    @Override
    public void refreshConnection() {
        getWifiManager().startScan();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public ChartData getChartData() {
        return chartData;
    }
}
