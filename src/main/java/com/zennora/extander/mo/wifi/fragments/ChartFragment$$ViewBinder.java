/*
 * Binds ChartFragment's chart and chart layout fields by id and sends clicks on the pick-networks
 * button to onBtnPickNetworksClick; unbind clears both fields. A missing id makes binding fail
 * with a message that names the field.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.zennora.extander.mo.wifi.R;

public class ChartFragment$$ViewBinder implements ButterKnife.ViewBinder<ChartFragment> {
  @Override public void bind(ButterKnife.Finder finder, ChartFragment target, Object source) {
    target.mChart = finder.castView(finder.findRequiredView(source, R.id.chart, "field 'mChart'"), R.id.chart, "field 'mChart'");
    target.mChartLayout = finder.castView(finder.findRequiredView(source, R.id.chart_connected_layout, "field 'mChartLayout'"), R.id.chart_connected_layout, "field 'mChartLayout'");
    ((View) finder.findRequiredView(source, R.id.btn_pick_networks, "method 'onBtnPickNetworksClick'"))
        .setOnClickListener(new PickNetworksClickListener(this, target));
  }

  @Override public void unbind(ChartFragment target) {
    target.mChart = null;
    target.mChartLayout = null;
  }
}
