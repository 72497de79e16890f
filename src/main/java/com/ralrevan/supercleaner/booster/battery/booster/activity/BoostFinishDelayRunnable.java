/*
 * Fades in the finish screen's summary view and attaches the second-stage listener, using the
 * activity held by the listener this runnable was built with.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

/**
 * Starts the finish screen's second stage.
 */
final class BoostFinishDelayRunnable implements Runnable {
    final BoostFinishAnimListener listener;

    BoostFinishDelayRunnable(BoostFinishAnimListener listener) {
        this.listener = listener;
    }

    public final void run() {
        BoostFinishActivity.stage(listener.activity.summaryView, new BoostFinishSecondListener(listener.activity));
    }
}
