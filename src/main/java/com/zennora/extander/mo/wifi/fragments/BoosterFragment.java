/*
 * Shows the current Wi-Fi connection and its signal strength, and runs a timed boost with a
 * progress dialog and a result dialog. The activity, cast to BoosterHost in onAttach, supplies the
 * WifiManager and registers the receiver. ButterKnife.bind fills the view fields before
 * setupRecycler uses them. While the fragment is resumed, SignalPollTask reposts itself on the
 * shared handler and refreshSignal animates the donut. A boost shows the progress dialog,
 * reassociates Wi-Fi and posts BoostDoneTask; finishBoost, reached from that task or from the
 * cancel button, replaces the progress dialog with a result dialog.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zennora.extander.mo.wifi.R;
import com.zennora.extander.mo.wifi.adapters.NetworkInfoAdapter;
import com.zennora.extander.mo.wifi.util.DividerDecoration;
import com.zennora.extander.mo.wifi.util.SignalStrength;
import com.zennora.extander.mo.wifi.util.ViewUtils;

public class BoosterFragment extends Fragment {

    BoosterHost host;

    @Bind(R.id.current_network) TextView mTxCurrentNetwork;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.wifi_strength) TextView mTxWifiStrength;
    @Bind(R.id.donut_progress) DonutProgress mDonut;
    @Bind(R.id.layout_connected) LinearLayout mLayoutConnected;
    @Bind(R.id.layout_not_connected) LinearLayout mLayoutNotConnected;
    @Bind(R.id.img_no_wifi) ImageView mImgNoWifi;

    private NetworkInfoAdapter adapter;

    MaterialDialog dialog;

    public static BoosterFragment newInstance() {
        return new BoosterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booster, container, false);
        ButterKnife.bind(this, view);

        setupRecycler();

        return view;
    }

    private void setupRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getSafeContext(), null));

        adapter = new NetworkInfoAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows either the connected or the not-connected views, and fills the adapter, SSID and donut
     * without animation only when connected; returns whether a connection was found.
     */
    final boolean updateConnectionState() {
        WifiInfo info = getCurrentWifi();
        boolean hasWifi = info != null;
        setConnectedViews(hasWifi);

        if (hasWifi) {
            adapter.setInfo(getSafeContext(), info);
            mTxCurrentNetwork.setText(info.getSSID());
            showSignal(info.getRssi(), false);
        }

        return hasWifi;
    }

    final void refreshSignal() {
        WifiInfo info = getCurrentWifi();
        // With no connection, -100 is still passed on, so the donut and adapter get a reading
        // instead of being skipped.
        int rssi = info == null ? -100 : info.getRssi();
        showSignal(rssi, true);
        adapter.updateRssi(rssi);
    }

    private void showSignal(int rssi, boolean animate) {
        // The mapped value is used both as donut progress and as the text next to it.
        int strength = SignalStrength.fromRssi(rssi);

        if (animate) {
            // Animates from the donut's current progress to the new value over 300 ms;
            // DonutUpdateListener applies each intermediate int.
            ValueAnimator animator = ValueAnimator.ofInt(mDonut.getProgress(), strength);
            animator.setDuration(300);
            animator.addUpdateListener(new DonutUpdateListener(this));
            animator.start();
        } else {
            mDonut.setProgress(strength);
        }

        mTxWifiStrength.setText(String.valueOf(strength));
    }

    final WifiInfo getCurrentWifi() {
        WifiManager manager = host == null ? null : host.getWifiManager();
        return getConnectedInfo(manager);
    }

    // Only a connection with a non-empty SSID and an assigned IP address counts as connected.
    public static WifiInfo getConnectedInfo(WifiManager mgr) {
        WifiInfo wifiInfo = null;
        if (mgr != null) {
            wifiInfo = mgr.getConnectionInfo();
            // Example: an info with a non-empty SSID but getIpAddress() of 0 yields null, the same
            // result as having no manager.
            if (wifiInfo == null || wifiInfo.getSSID() == null || wifiInfo.getSSID().isEmpty()
                    || wifiInfo.getIpAddress() == 0) {
                wifiInfo = null;
            }
        }
        return wifiInfo;
    }

    /**
     * The connected layout and list are always shown opposite the not-connected layout and image,
     * so exactly one group is visible after each call.
     */
    private void setConnectedViews(boolean connected) {
        ViewUtils.setVisible(mLayoutConnected, connected);
        ViewUtils.setVisible(mRecyclerView, connected);
        ViewUtils.setVisible(mLayoutNotConnected, !connected);
        ViewUtils.setVisible(mImgNoWifi, !connected);
    }

    /**
     * Shared by the boost timeout and the polling task; created with the fragment, it runs tasks
     * on the Looper of the thread that constructed it.
     */
    final Handler handler = new Handler();
    /**
     * A single kept instance lets removeCallbacks cancel exactly the pending timeout.
     */
    private final Runnable boostTask = new BoostDoneTask(this);

    @OnClick(R.id.btn_boost)
    public void boost(View view) {
        showBoostDialog();
        // Shows the success dialog after 19.5 seconds unless finishBoost or onDetach removes this
        // task first.
        handler.postDelayed(boostTask, 19500);
        host.getWifiManager().reassociate();
        if (host != null) {
            // Asks the host to refresh its connection 1.5 seconds later.
            new Handler().postDelayed(new ConnectionCheckTask(this), 1500);
        }
    }

    @OnClick(R.id.btn_connect)
    public void connectToWifi(View view) {
        WifiManager wm = host.getWifiManager();

        if (wm != null) {
            wm.setWifiEnabled(true);
        }
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private void showBoostDialog() {
        // Non-cancelable, so back presses and outside touches leave it open; the negative button
        // leads to finishBoost(false).
        dialog = new MaterialDialog.Builder(getSafeContext())
                .title(R.string.dlg_boost_title)
                .content(R.string.dlg_boost_text)
                .progress(true, 0)
                .cancelable(false)
                .negativeText(R.string.dlg_cancel)
                .onNegative(new CancelBoostCallback(this))
                .build();
        dialog.show();
    }

    final void finishBoost(boolean boosted) {
        // A null dialog means no boost is running, so any later call does nothing and shows no
        // second result.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared even when dismiss throws, so onResume goes back to normal behaviour.
                dialog = null;
            }
            // Removing the pending timeout stops a cancelled boost from reporting success later.
            handler.removeCallbacks(boostTask);

            new MaterialDialog.Builder(getSafeContext())
                    .iconRes(boosted ? R.drawable.ic_check_black_48dp : R.drawable.ic_cancel_black_48dp)
                    .title(boosted ? R.string.dlg_boosted_title : R.string.dlg_not_boosted_title)
                    .content(boosted ? R.string.dlg_boosted_text : R.string.dlg_not_boosted_text)
                    .positiveText(R.string.dlg_ok)
                    .show();
        }
    }

    private Context getSafeContext() {
        return getContext() == null ? host.getContext() : getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the views at once, then listens for network state broadcasts until onPause.
        updateConnectionState();
        host.registerWifiReceiver(wifiReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // While a boost dialog is open, polling is not restarted.
        if (dialog == null) {
            // The first poll runs 1.5 seconds after resume, and SignalPollTask reposts itself
            // while isPolling stays true.
            isPolling = true;
            handler.postDelayed(pollTask, 1500);
        }
    }

    @Override
    public void onPause() {
        host.unregisterWifiReceiver(wifiReceiver);
        super.onPause();
    }

    boolean isPolling;
    private final Runnable pollTask = new SignalPollTask(this);

    @Override
    public void onStop() {
        // removeCallbacks drops the pending poll, and the cleared flag makes SignalPollTask skip
        // its work and not repost if it still runs.
        isPolling = false;
        handler.removeCallbacks(pollTask);
        super.onStop();
    }

    private final BroadcastReceiver wifiReceiver = new WifiStateReceiver(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (BoosterHost) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels a pending boost timeout so BoostDoneTask does not run against a detached
        // fragment.
        handler.removeCallbacks(boostTask);
        host = null;
    }
}
