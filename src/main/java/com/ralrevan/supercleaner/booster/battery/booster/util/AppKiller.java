/*
 * Asks the system activity manager to kill the given package's background processes, which needs
 * the matching permission.
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

import android.app.ActivityManager;
import android.content.Context;

public final class AppKiller {

    public static void killApp(Context context, String pkg) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(pkg);
    }
}
