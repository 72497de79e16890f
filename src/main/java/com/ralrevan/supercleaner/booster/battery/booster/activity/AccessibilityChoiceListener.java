/*
 * Handles the user's answer to BoostActivity's accessibility prompt. The choice "normal" dismisses
 * the dialog, resets the boost and logs a decline event. The choice "power" opens the system
 * accessibility settings and posts two runnables on the activity's overlay, one after 500 ms and
 * one after 4000 ms. Any other string does nothing.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.Intent;
import android.os.Handler;

import com.ralrevan.supercleaner.booster.battery.booster.util.AccessibilityCheckRunnable;
import com.ralrevan.supercleaner.booster.battery.booster.util.AccessibilityTimeoutRunnable;
import com.ralrevan.supercleaner.booster.battery.booster.util.EventLogger;
import com.ralrevan.supercleaner.booster.battery.booster.view.ChoiceListener;

final class AccessibilityChoiceListener implements ChoiceListener {
    final BoostActivity activity;
    AccessibilityChoiceListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoice(String choice)
    {
        if(choice.equals("normal"))
        {
            if (activity.boostDialog != null)
                activity.boostDialog.dismiss();
            activity.resetBoostState();
            EventLogger.logEvent(activity, "phoneboost", "accessible_no");
        } else
        if(choice.equals("power"))
        {
            if(activity != null)
                try
                {
                    // The settings screen starts for a result with request code 101. If starting
                    // it throws, the catch skips both runnables, so no check is scheduled without
                    // the settings screen.
                    activity.startActivityForResult(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), 101);
                    (new Handler()).postDelayed(new AccessibilityCheckRunnable(activity.accessibilityOverlay), 500L);
                    (new Handler()).postDelayed(new AccessibilityTimeoutRunnable(activity.accessibilityOverlay), 4000L);
                }
                catch(Exception exception)
                {
                    exception.printStackTrace();
                }
        }
    }
}
