package com.zennora.extander.mo.wifi.fragments;

import com.zennora.extander.mo.wifi.util.StatusViewController;

/**
 * The list has content once it holds a network.
 */
class NetworkListCallback implements StatusViewController.Callback {
    final NetworkListFragment fragment;

    NetworkListCallback(NetworkListFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean hasContent() {
        // An empty scan result hides the list in favour of the status text.
        return fragment.getNetworkCount() > 0;
    }
}
