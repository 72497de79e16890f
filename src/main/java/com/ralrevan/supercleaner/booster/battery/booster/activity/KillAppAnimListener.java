package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.util.Log;

import com.ralrevan.supercleaner.booster.battery.booster.util.AppKiller;

/**
 * Kills packageName only when its animation ends, so the kill follows the on-screen removal.
 */
final class KillAppAnimListener implements com.e.a.b_2 {
    final BoostActivity activity;
    final String packageName;

    KillAppAnimListener(BoostActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    public final void a(com.e.a.a_2 animator)
    {
    }

    public final void b(com.e.a.a_2 animator)
    {
        Log.e("FF", "start kill: " + packageName + " , time: " + System.currentTimeMillis());
        AppKiller.killApp(activity, packageName);
    }

    public final void a()
    {
    }
}
