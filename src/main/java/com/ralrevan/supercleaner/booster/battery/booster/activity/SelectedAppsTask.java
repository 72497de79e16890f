/*
 * Background task that copies BoostActivity's scanned package names into a new set and passes that
 * set to RunningAppsScanner.filterRunningApps. Passing a copy leaves appMemoryMap's own key set
 * untouched. The task returns null and its post-execute step does nothing.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import java.util.HashSet;

import com.ralrevan.supercleaner.booster.battery.booster.util.RunningAppsScanner;
import com.fw.basemodules.task.BackgroundTask;

final class SelectedAppsTask extends BackgroundTask {

    final BoostActivity activity;

    SelectedAppsTask(BoostActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
    }

    @Override
    protected final Object doInBackground()
    {
        HashSet packages = new HashSet();
        packages.addAll(activity.appMemoryMap.keySet());
        RunningAppsScanner.filterRunningApps(activity, packages);
        return null;
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
    }

}
