/*
 * Handles the negative button of the boost progress dialog by ending the boost as failed, which
 * shows the not-boosted result and cancels the pending success timeout.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CancelBoostCallback implements MaterialDialog.SingleButtonCallback {
    final BoosterFragment fragment;

    CancelBoostCallback(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        fragment.finishBoost(false);
    }
}
