/*
 * Forwards completion of the action to BoostActivity.onAccessibilityGranted; it holds no other
 * state.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import com.ralrevan.supercleaner.booster.battery.booster.util.ActionCallback;

final class BoostCallback implements ActionCallback {
    final BoostActivity activity;
    BoostCallback(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete()
    {
        activity.onAccessibilityGranted();
    }
}
