/*
 * Lists scanned networks in a RecyclerView along with the current connection. The activity, cast
 * to NetworkListHost in onAttach, is passed to the adapter and supplies the WifiManager.
 * showNetworks pushes each new result list to the adapter. StatusViewController then shows an
 * empty state when the list has no items.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennora.extander.mo.wifi.R;
import com.zennora.extander.mo.wifi.adapters.NetworkAdapter;
import com.zennora.extander.mo.wifi.util.DividerDecoration;
import com.zennora.extander.mo.wifi.util.StatusViewController;

import java.util.List;

public class NetworkListFragment extends Fragment {

    NetworkListHost host;

    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;

    private NetworkAdapter adapter;
    private StatusViewController statusView;

    public static NetworkListFragment newInstance() {
        return new NetworkListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_list, container, false);
        ButterKnife.bind(this, view);

        setupRecycler(view.getContext());

        statusView = new StatusViewController(view, mRecyclerView, new NetworkListCallback(this));

        return view;
    }

    private void setupRecycler(Context ctx) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView.addItemDecoration(new DividerDecoration(ctx, null));

        // Reads host, so it depends on onAttach having run before onCreateView, as the fragment
        // lifecycle ensures.
        adapter = new NetworkAdapter(ctx, host);
        mRecyclerView.setAdapter(adapter);
    }

    public void showNetworks(List results) {
        WifiInfo connected = null;
        if (host != null) {
            // Reuses BoosterFragment's rule, so connected stays null without a host or without a
            // connection that has both an SSID and an IP address.
            connected = BoosterFragment.getConnectedInfo(host.getWifiManager());
        }
        adapter.setNetworks(results, connected);
        statusView.setEmpty(results.size() == 0);
    }

    public int getNetworkCount() {
        // Returns -1 before onCreateView has created the adapter, which callers can tell apart
        // from an empty list's 0.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        statusView.onResume(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (NetworkListHost) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }
}
