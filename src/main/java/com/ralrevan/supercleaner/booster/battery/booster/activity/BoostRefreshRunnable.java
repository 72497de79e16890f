/*
 * Runnable that resets BoostActivity's boost state when run, the same action BoostHideRunnable
 * performs.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

final class BoostRefreshRunnable implements Runnable {
    final BoostActivity activity;

    BoostRefreshRunnable(BoostActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        activity.resetBoostState();
    }
}
