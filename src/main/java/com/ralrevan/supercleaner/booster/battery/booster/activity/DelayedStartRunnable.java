/*
 * Runs BoostActivity.startFinishAnimation after the delay set by BoostAnimationEndListener,
 * reaching the activity through that listener.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

final class DelayedStartRunnable implements Runnable {
    final BoostAnimationEndListener listener;

    DelayedStartRunnable(BoostAnimationEndListener listener)
    {
        this.listener = listener;
    }

    public final void run()
    {
        listener.activity.startFinishAnimation();
    }
}
