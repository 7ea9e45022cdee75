/*
 * Lists five fixed label and value rows for the current Wi-Fi connection. setInfo fills every
 * value and stores the context, and updateRssi rewrites only the signal row. Until setInfo has
 * run, the context is null and the list is empty.
 */
package com.zennora.extander.mo.wifi.adapters;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennora.extander.mo.wifi.R;

/**
 * Label and value rows for the current connection.
 */
public class NetworkInfoAdapter extends RecyclerView.Adapter<NetworkInfoAdapter.ViewHolder> {
    /**
     * The order here must match the value indices written in setInfo, because onBindViewHolder
     * pairs LABELS[i] with values[i].
     */
    private static final int[] LABELS = {R.string.info_bssid, R.string.info_ip,
            R.string.info_link_speed, R.string.info_frequency, R.string.info_signal};
    /**
     * Index of info_signal in LABELS.
     */
    private static final int SIGNAL_ROW = 4;

    private final String[] values = new String[LABELS.length];
    /**
     * Stays null until the first setInfo, which is what getItemCount and updateRssi use to tell
     * whether any data exists.
     */
    private Context context;

    public void setInfo(Context context, WifiInfo info) {
        this.context = context;
        values[0] = info.getBSSID();
        // Converts the integer address returned by WifiInfo into dotted form, for example
        // 10.0.0.7.
        values[1] = Formatter.formatIpAddress(info.getIpAddress());
        values[2] = context.getString(R.string.format_mbps, info.getLinkSpeed());
        values[3] = context.getString(R.string.format_mhz, info.getFrequency());
        values[SIGNAL_ROW] = context.getString(R.string.format_dbm, info.getRssi());
        notifyDataSetChanged();
    }

    /**
     * Ignored before setInfo, since there are no rows yet and no context to format the value with.
     */
    public void updateRssi(int rssi) {
        if (context != null) {
            values[SIGNAL_ROW] = context.getString(R.string.format_dbm, rssi);
            // Notifies only row 4, so the other rows are not rebound.
            notifyItemChanged(SIGNAL_ROW);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setInfo, after that always five.
        return context == null ? 0 : LABELS.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_network_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText(LABELS[position]);
        holder.value.setText(values[position]);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        ViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.info_label);
            value = (TextView) view.findViewById(R.id.info_value);
        }
    }
}
