package com.zennora.extander.mo.wifi.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennora.extander.mo.wifi.R;

/**
 * Binds the one recycler view for NetworkListFragment.
 */
public class NetworkListFragment$$ViewBinder implements ButterKnife.ViewBinder<NetworkListFragment> {
  @Override public void bind(ButterKnife.Finder finder, NetworkListFragment target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(NetworkListFragment target) {
    target.mRecyclerView = null;
  }
}
