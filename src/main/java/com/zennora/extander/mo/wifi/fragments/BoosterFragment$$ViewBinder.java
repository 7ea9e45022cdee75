package com.zennora.extander.mo.wifi.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zennora.extander.mo.wifi.R;

/**
 * Finds the views and sets the click listeners for BoosterFragment. A missing required view makes
 * binding fail.
 */
public class BoosterFragment$$ViewBinder implements ButterKnife.ViewBinder<BoosterFragment> {
  @Override public void bind(ButterKnife.Finder finder, BoosterFragment target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mTxCurrentNetwork = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.current_network, "field 'mTxCurrentNetwork'"), R.id.current_network, "field 'mTxCurrentNetwork'");
    target.mTxWifiStrength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wifi_strength, "field 'mTxWifiStrength'"), R.id.wifi_strength, "field 'mTxWifiStrength'");
    target.mDonut = (DonutProgress) finder.castView((View) finder.findRequiredView(source, R.id.donut_progress, "field 'mDonut'"), R.id.donut_progress, "field 'mDonut'");
    target.mImgNoWifi = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_no_wifi, "field 'mImgNoWifi'"), R.id.img_no_wifi, "field 'mImgNoWifi'");
    target.mLayoutConnected = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_connected, "field 'mLayoutConnected'"), R.id.layout_connected, "field 'mLayoutConnected'");
    target.mLayoutNotConnected = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_not_connected, "field 'mLayoutNotConnected'"), R.id.layout_not_connected, "field 'mLayoutNotConnected'");
    ((View) finder.findRequiredView(source, R.id.btn_boost, "method 'boost'"))
        .setOnClickListener(new BoostClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btn_connect, "method 'connectToWifi'"))
        .setOnClickListener(new ConnectClickListener(this, target));
  }

  /**
   * Clears only the view fields. The click listeners stay on the views.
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
