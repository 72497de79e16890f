/*
 * Scans running apps in the background, totals their memory, then kills them one at a time on the
 * UI handler. doInBackground fills appMemoryMap, appCount and totalMemory on the activity.
 * onPostExecute starts the progress animation and the kill chain, or saves a zero result and
 * finishes when the total is not above zero. processNext and BoostKillStepRunnable call each other
 * through activity.handler, and the chain continues only while activity.animating is true.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import java.util.HashSet;
import java.util.Iterator;

import com.ralrevan.supercleaner.booster.battery.booster.util.AppSettings;
import com.ralrevan.supercleaner.booster.battery.booster.util.RunningAppsScanner;
import com.fw.basemodules.task.BackgroundTask;

final class BoostKillTask extends BackgroundTask {

    final BoostActivity activity;
    private int shownCount;

    BoostKillTask(BoostActivity activity)
    {
        super();
        shownCount = 0;
        this.activity = activity;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        activity.appCount = activity.appMemoryMap.size();
        if(activity.totalMemory > 0L)
        {
            activity.animateProgress(activity.totalMemory, activity.animDuration);
            // Iterating a copy of the key set keeps the chain independent of later changes to
            // appMemoryMap.
            processNext(new HashSet(activity.appMemoryMap.keySet()).iterator());
            return;
        } else
        {
            AppSettings.saveBoostResult(activity, 0L, "PAGE_BOOST", true);
            activity.finish();
            return;
        }
    }

    @Override
    protected final Object doInBackground()
    {
        activity.appMemoryMap = RunningAppsScanner.scanRunningApps(activity);
        activity.appCount = activity.appMemoryMap.size();
        BoostActivity.prepareBoostData(activity);
        Iterator iterator = activity.appMemoryMap.values().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            Long memory = (Long)iterator.next();
            activity.totalMemory += memory;
        } while(true);
        return null;
    }

    // Kills the apps one by one; the first few steps are slower so they can be seen
    void processNext(Iterator iterator)
    {
        if(iterator == null || !iterator.hasNext() || !activity.animating)
            return;
        String packageName = (String)iterator.next();
        BoostActivity.killApp(activity, packageName);
        shownCount = 1 + shownCount;
        long delay;
        // The first three kills are followed by 300 ms waits and the rest by 50 ms. For ten apps,
        // the tenth kill comes 3 x 300 + 6 x 50 = 1200 ms after the first.
        if(shownCount < 4)
            delay = 300L;
        else
            delay = 50L;
        activity.handler.postDelayed(new BoostKillStepRunnable(this, iterator), delay);
    }

}
