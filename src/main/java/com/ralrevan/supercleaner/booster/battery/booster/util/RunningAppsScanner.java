/*
 * Maps each running package to its summed memory. It skips this app and any package that
 * filterRunningApps stamped in the "boosted" preferences less than 300000 ms ago.
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;

import java.util.HashMap;
import java.util.Set;

/**
 * Finds the other running apps and their memory. Apps boosted in the last five minutes are skipped.
 */
public final class RunningAppsScanner {

    private static SharedPreferences boosted(Context context) {
        return context.getSharedPreferences("boosted", 0);
    }

    public static HashMap<String, Long> scanRunningApps(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long now = System.currentTimeMillis();
        SharedPreferences boosted = boosted(context);
        HashMap<String, Long> apps = new HashMap<>();
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // A name such as "app.chat:remote" is cut at the colon, so every process of a package
            // shares one key.
            String pkg = process.processName.split(":")[0];
            if (pkg.equals(context.getPackageName()) || now - boosted.getLong(pkg, 0L) < 300000L)
                continue;
            // The memory answer may be missing: such an app counts with no memory.
            Debug.MemoryInfo[] info = manager.getProcessMemoryInfo(new int[] {process.pid});
            // Total PSS is in kilobytes, so 2048 becomes 2097152 bytes.
            long bytes = info != null && info.length > 0 && info[0] != null ? info[0].getTotalPss() * 1024L : 0L;
            // Two processes of 10 and 5 MB sum to 15 MB under their package.
            apps.merge(pkg, bytes, Long::sum);
        }
        return apps;
    }

    public static void filterRunningApps(Context context, Set<String> packages) {
        SharedPreferences.Editor editor = boosted(context).edit();
        // Every package gets the current time, which restarts its 300000 ms skip window.
        for (String pkg : packages)
            editor.putLong(pkg, System.currentTimeMillis());
        editor.apply();
    }
}
