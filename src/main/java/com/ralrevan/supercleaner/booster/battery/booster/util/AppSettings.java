/*
 * Reads and writes the "settings" preferences: an optional language code and, for each page key,
 * the last boost's byte count with a cleaned flag.
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's saved settings: the language and each page's last boost result.
 */
public final class AppSettings {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", 0);
    }

    public static Locale getLocale(Context context) {
        String language = prefs(context).getString("locale", null);
        // No saved code gives null rather than a default locale; "fr" gives new Locale("fr").
        return language == null ? null : new Locale(language);
    }

    public static void saveBoostResult(Context context, long bytes, String page, boolean cleaned) {
        prefs(context).edit().putLong(page, bytes).putBoolean(page + "_cleaned", cleaned).apply();
    }
}
