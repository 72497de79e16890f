/*
 * Runnable that calls resetBoostState on BoostActivity when it runs; it holds nothing but the
 * activity.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

final class BoostHideRunnable implements Runnable {
    final BoostActivity activity;

    BoostHideRunnable(BoostActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        activity.resetBoostState();
    }
}
