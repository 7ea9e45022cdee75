/*
 * Forwards a click on the connect button to BoosterFragment.connectToWifi, with the debouncing
 * base class dropping repeated clicks made in quick succession.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConnectClickListener extends DebouncingOnClickListener {
  final BoosterFragment$$ViewBinder viewBinder;
  final BoosterFragment fragment;
  ConnectClickListener(final BoosterFragment$$ViewBinder viewBinder,
      final BoosterFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }
  @Override public void doClick(View view) {
    fragment.connectToWifi(view);
  }
}
