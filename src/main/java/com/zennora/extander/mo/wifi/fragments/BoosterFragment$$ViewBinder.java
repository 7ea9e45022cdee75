/*
 * Connects BoosterFragment's view fields and button handlers to an inflated layout for
 * ButterKnife. bind finds each view by id in source, casts it to the field's type and stores it on
 * the target. It then attaches debouncing listeners that call boost and connectToWifi. unbind
 * clears the fields again so the fragment holds no views after they are torn down.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.zennora.extander.mo.wifi.R;

public class BoosterFragment$$ViewBinder implements ButterKnife.ViewBinder<BoosterFragment> {
  @Override public void bind(ButterKnife.Finder finder, BoosterFragment target, Object source) {
    // findRequiredView fails with an error that names the field when the id is absent, so the
    // layout must contain every id listed here.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mTxCurrentNetwork = finder.castView(finder.findRequiredView(source, R.id.current_network, "field 'mTxCurrentNetwork'"), R.id.current_network, "field 'mTxCurrentNetwork'");
    target.mTxWifiStrength = finder.castView(finder.findRequiredView(source, R.id.wifi_strength, "field 'mTxWifiStrength'"), R.id.wifi_strength, "field 'mTxWifiStrength'");
    target.mDonut = finder.castView(finder.findRequiredView(source, R.id.donut_progress, "field 'mDonut'"), R.id.donut_progress, "field 'mDonut'");
    target.mImgNoWifi = finder.castView(finder.findRequiredView(source, R.id.img_no_wifi, "field 'mImgNoWifi'"), R.id.img_no_wifi, "field 'mImgNoWifi'");
    target.mLayoutConnected = finder.castView(finder.findRequiredView(source, R.id.layout_connected, "field 'mLayoutConnected'"), R.id.layout_connected, "field 'mLayoutConnected'");
    target.mLayoutNotConnected = finder.castView(finder.findRequiredView(source, R.id.layout_not_connected, "field 'mLayoutNotConnected'"), R.id.layout_not_connected, "field 'mLayoutNotConnected'");
    ((View) finder.findRequiredView(source, R.id.btn_boost, "method 'boost'"))
        .setOnClickListener(new BoostClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btn_connect, "method 'connectToWifi'"))
        .setOnClickListener(new ConnectClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(BoosterFragment target) {
    target.mRecyclerView = null;
    target.mTxCurrentNetwork = null;
    target.mTxWifiStrength = null;
    target.mDonut = null;
    target.mImgNoWifi = null;
    target.mLayoutConnected = null;
    target.mLayoutNotConnected = null;
  }
}
