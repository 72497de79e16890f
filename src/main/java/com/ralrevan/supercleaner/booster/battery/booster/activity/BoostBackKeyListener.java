/*
 * Handles keys on the boost dialog. Back on a showing dialog dismisses it, resets the boost and
 * logs a decline. When the boost needs accessibility, it also cancels the boost and finishes the
 * activity.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralrevan.supercleaner.booster.battery.booster.util.EventLogger;

final class BoostBackKeyListener implements DialogInterface.OnKeyListener {
    final BoostActivity activity;
    BoostBackKeyListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            boolean showing;
            if(activity.boostDialog.dialog != null)
                showing = activity.boostDialog.dialog.isShowing();
            else
                showing = false;
            if(showing)
            {
                activity.boostDialog.dismiss();
                if(activity.needAccessibility)
                {
                    BoostActivity.cancelBoost(activity);
                    activity.finish();
                }
                activity.resetBoostState();
                EventLogger.logEvent(activity, "phoneboost", "accessible_no");
            }
        }
        // Returning true consumes every key, Back included when the dialog is not showing, so the
        // dialog's default key handling never runs.
        return true;
    }
}
