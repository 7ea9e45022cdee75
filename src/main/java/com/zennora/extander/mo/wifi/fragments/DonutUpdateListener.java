/*
 * Copies each animated int from the signal animator onto the fragment's donut, so the progress
 * moves smoothly between strengths.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.animation.ValueAnimator;

class DonutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BoosterFragment fragment;

    DonutUpdateListener(BoosterFragment fragment) { this.fragment = fragment; }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        fragment.mDonut.setProgress((Integer) animator.getAnimatedValue());
    }
}
