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
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        // Every key is consumed, so the dialog never closes on its own from keys.
        if(i == KeyEvent.KEYCODE_BACK)
        {
            boolean flag;
            if(activity.boostDialog.dialog != null)
                flag = activity.boostDialog.dialog.isShowing();
            else
                flag = false;
            if(flag)
            {
                activity.boostDialog.dismiss();
                // When accessibility is required, dismissing cancels the boost and closes the
                // screen as well.
                if(activity.needAccessibility)
                {
                    BoostActivity.cancelBoost(activity);
                    activity.finish();
                }
                activity.resetBoostState();
                EventLogger.logEvent(activity, "phoneboost", "accessible_no");
            }
        }
        return true;
    }
}
