/*
 * Writes each event to the Android log at info level as category/action, for example
 * "apps_status/loaded".
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: it logs the event.
 */
public final class EventLogger {

    public static void logEvent(Context context, String category, String action) {
        Log.i("EventLogger", category + "/" + action);
    }
}
