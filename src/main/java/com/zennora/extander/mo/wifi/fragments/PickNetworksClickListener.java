/*
 * Forwards a click on the pick-networks button to ChartFragment.onBtnPickNetworksClick, with the
 * debouncing base class dropping repeated clicks made in quick succession.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickNetworksClickListener extends DebouncingOnClickListener {
  final ChartFragment$$ViewBinder viewBinder;
  final ChartFragment fragment;
  PickNetworksClickListener(final ChartFragment$$ViewBinder viewBinder,
      final ChartFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }
  @Override public void doClick(View view) {
    fragment.onBtnPickNetworksClick(view);
  }
}
