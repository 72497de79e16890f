/*
 * Keeps one theme id and a change time in the "theme" preferences. registerActivity records a
 * positive EXTRA_THEME_ID that differs from the stored one, together with the current time.
 * applyTheme sets the stored theme on screens opened without such an extra, and isThemeChanged
 * compares the saved time with a screen's own timestamp.
 */
package com.ralrevan.supercleaner.booster.battery.booster.theme;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * The app's saved theme and the time it last changed. A screen opened with a new EXTRA_THEME_ID
 * saves it, and screens whose content is older recreate themselves with it.
 */
public final class ThemeHelper {

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("theme", 0);
    }

    public static void applyTheme(Activity activity) {
        int theme = prefs(activity).getInt("theme", 0);
        // A stored 0 means no theme was saved, so the activity's default theme is kept.
        if (theme > 0 && activity.getIntent().getIntExtra("EXTRA_THEME_ID", 0) <= 0)
            activity.setTheme(theme);
    }

    public static void registerActivity(Activity activity) {
        int theme = activity.getIntent().getIntExtra("EXTRA_THEME_ID", 0);
        if (theme > 0 && theme != prefs(activity).getInt("theme", 0))
            prefs(activity).edit().putInt("theme", theme).putLong("changed", System.currentTimeMillis()).apply();
    }

    public static boolean isThemeChanged(Activity activity, long since) {
        return prefs(activity).getLong("changed", -1L) > since;
    }
}
