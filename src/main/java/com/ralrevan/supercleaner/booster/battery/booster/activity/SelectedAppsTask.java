package com.ralrevan.supercleaner.booster.battery.booster.activity;

import java.util.HashSet;

import com.ralrevan.supercleaner.booster.battery.booster.util.RunningAppsScanner;
import com.fw.basemodules.task.BackgroundTask;

/**
 * In the background, passes a copy of appMemoryMap's package names to filterRunningApps.
 */
final class SelectedAppsTask extends BackgroundTask {

    final BoostActivity activity;

    private SelectedAppsTask(BoostActivity activity1)
    {
        super();
        activity = activity1;
    }

    SelectedAppsTask(BoostActivity activity1, byte b)
    {
        this(activity1);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
    }

    @Override
    protected final Object doInBackground()
    {
        // The copy keeps the scanner off the map's live keySet.
        HashSet hashset = new HashSet();
        hashset.addAll(activity.appMemoryMap.keySet());
        RunningAppsScanner.filterRunningApps(activity, hashset);
        return null;
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
    }

}
