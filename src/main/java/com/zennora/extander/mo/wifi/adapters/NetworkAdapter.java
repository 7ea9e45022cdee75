/*
 * Backs a RecyclerView with one row per ScanResult. setNetworks replaces the list, records the
 * connected BSSID and triggers a full rebind. onBindViewHolder writes SSID, BSSID, the level in
 * dBm and its strength percentage, and shows the connected marker only on the row whose BSSID
 * matches.
 */
package com.zennora.extander.mo.wifi.adapters;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennora.extander.mo.wifi.R;
import com.zennora.extander.mo.wifi.fragments.NetworkListHost;
import com.zennora.extander.mo.wifi.util.SignalStrength;
import com.zennora.extander.mo.wifi.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row per scanned network, with the connected one marked. The rows need nothing of the host.
 */
public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;
    private List<ScanResult> networks = new ArrayList<>();
    /**
     * Null when there is no connection, which leaves every row unmarked.
     */
    private String connectedBssid;

    public NetworkAdapter(Context context, NetworkListHost host) {
        this.inflater = LayoutInflater.from(context);
    }

    // connected may be null when there is no connection.
    public void setNetworks(List<ScanResult> networks, WifiInfo connected) {
        // The list is kept by reference, not copied.
        this.networks = networks;
        this.connectedBssid = connected == null ? null : connected.getBSSID();
        // Rebinds every visible row, since both the list and the marked row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return networks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_network, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScanResult network = networks.get(position);
        Context context = holder.itemView.getContext();
        holder.ssid.setText(network.SSID);
        holder.bssid.setText(network.BSSID);
        // For a level of -60 this shows -60 dBm; fromRssi gives 2 * (-60 + 100) = 80, shown as
        // 80%.
        holder.level.setText(context.getString(R.string.format_dbm, network.level));
        holder.strength.setText(context.getString(R.string.format_percent,
                SignalStrength.fromRssi(network.level)));
        // equals on a null connectedBssid is false, so with no connection no row shows the marker.
        ViewUtils.setVisible(holder.connected, network.BSSID.equals(connectedBssid));
    }

    /**
     * Looks up the five views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView ssid;
        final TextView connected;
        final TextView bssid;
        final TextView level;
        final TextView strength;

        ViewHolder(View view) {
            super(view);
            ssid = (TextView) view.findViewById(R.id.network_ssid);
            connected = (TextView) view.findViewById(R.id.network_connected);
            bssid = (TextView) view.findViewById(R.id.network_bssid);
            level = (TextView) view.findViewById(R.id.network_level);
            strength = (TextView) view.findViewById(R.id.network_strength);
        }
    }
}
