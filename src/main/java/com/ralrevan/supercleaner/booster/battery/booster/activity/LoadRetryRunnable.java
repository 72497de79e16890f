/*
 * Retry step for AppsStatusLoadTask. When run, it executes a new task for the same activity,
 * repeating the whole load from onPreExecute on.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

final class LoadRetryRunnable
    implements Runnable
{

    final AppsStatusLoadTask loader;

    LoadRetryRunnable(AppsStatusLoadTask appsstatusloadtask)
    {
        loader = appsstatusloadtask;
    }

    public final void run()
    {
        (new AppsStatusLoadTask(loader.activity)).execute();
    }
}
