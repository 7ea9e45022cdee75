/*
 * Binds NetworkListFragment's RecyclerView field by id, failing with a message that names the
 * field if the layout lacks it, and clears the field again in unbind.
 */
package com.zennora.extander.mo.wifi.fragments;

import butterknife.ButterKnife;

import com.zennora.extander.mo.wifi.R;

public class NetworkListFragment$$ViewBinder implements ButterKnife.ViewBinder<NetworkListFragment> {
  @Override public void bind(ButterKnife.Finder finder, NetworkListFragment target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(NetworkListFragment target) {
    target.mRecyclerView = null;
  }
}
