package com.ralrevan.supercleaner.booster.battery.booster.activity;

/**
 * Deferred start of the finish animation, posted by BoostAnimationEndListener.
 */
final class DelayedStartRunnable implements Runnable {
    final BoostAnimationEndListener task;

    DelayedStartRunnable(BoostAnimationEndListener task)
    {
        this.task = task;
    }

    public final void run()
    {
        task.activity.startFinishAnimation();
    }
}
