/*
 * Forwards a click on the boost button to BoosterFragment.boost, with the debouncing base class
 * dropping repeated clicks made in quick succession.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoostClickListener extends DebouncingOnClickListener {
  final BoosterFragment$$ViewBinder viewBinder;
  final BoosterFragment fragment;
  BoostClickListener(final BoosterFragment$$ViewBinder viewBinder, final BoosterFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }
  @Override public void doClick(View view) {
    fragment.boost(view);
  }
}
