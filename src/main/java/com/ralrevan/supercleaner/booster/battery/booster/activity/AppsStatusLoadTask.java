/*
 * Loads the app list for AppsStatusManagerActivity in the background and binds it to the list
 * view. onPreExecute hides the content, shows the loading view and detaches the header and
 * adapter. doInBackground queries the apps and fills the activity's recommended-lock set and
 * per-package lock map. onPostExecute then either schedules a retry or attaches the header,
 * adapter and cursor and swaps the loading view for the list. The activity's noData and retryCount
 * fields carry state from the query to the retry decision and across retries.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;

import com.fw.basemodules.task.BackgroundTask;

final class AppsStatusLoadTask extends BackgroundTask {

    final AppsStatusManagerActivity activity;

    AppsStatusLoadTask(AppsStatusManagerActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Cursor cursor = (Cursor)obj;
        // The app list may still be empty right after start; retry the query a few times
        if(activity.noData && (cursor == null || cursor.getCount() == 0))
        {
            activity.retryCount++;
            // Retries happen only in modes 0 and 1. Each empty result raises retryCount by one and
            // is never reset here, so once it passes 5 the empty cursor is bound instead. Each
            // retry runs a new task one second later.
            if((activity.mode == 0 || activity.mode == 1) && activity.retryCount <= 5)
            {
                (new Handler()).postDelayed(new LoadRetryRunnable(this), 1000L);
                // The retry makes its own cursor, so this one is closed. Returning here skips
                // binding, so the loading view stays up until a retry finishes.
                if(cursor != null)
                    cursor.close();
                return;
            }
        }
        if(activity.mode == 0)
            AppsStatusManagerActivity.onLoadSucceeded(activity);
        AppsStatusManagerActivity.updateLockState(activity);
        if(activity.headerView != null)
            activity.listView.addHeaderView(activity.headerView);
        // The adapter is built once and reused on later loads; changeCursor hands it the new
        // cursor.
        if(activity.adapter == null)
            activity.adapter = new AppsStatusAdapter(activity, activity, cursor);
        else
            activity.adapter.changeCursor(cursor);
        activity.listView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        // Mode 0 shows emptyView and every other mode shows secondaryView.
        activity.emptyView.setVisibility(activity.mode != 0 ? View.GONE : View.VISIBLE);
        activity.secondaryView.setVisibility(activity.mode != 0 ? View.VISIBLE : View.GONE);
        activity.loadingView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
        activity.onDataReady();
    }

    @Override
    protected final Object doInBackground()
    {
        Cursor cursor = AppsStatusManagerActivity.queryApps(activity, "");
        // noData is written on the background thread and read later in onPostExecute to decide on
        // a retry.
        activity.noData = cursor == null || cursor.getCount() == 0;
        if(cursor != null)
        {
            for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())
            {
                String packageName = cursor.getString(cursor.getColumnIndexOrThrow("PACKAGE_NAME"));
                if(cursor.getInt(cursor.getColumnIndexOrThrow("APP_IS_RECOMMENDED_LOCK")) == 1)
                    activity.lockedPackages.add(packageName);
                // lockColumn selects which cursor column holds the lock flag. A value of 1 is
                // stored as true and anything else as false.
                int lock = cursor.getInt(cursor.getColumnIndexOrThrow(activity.lockColumn));
                activity.lockStates.put(packageName, lock == 1);
            }

        }
        return cursor;
    }

    @Override
    protected final void onPreExecute()
    {
        activity.showLoading();
        activity.emptyView.setVisibility(View.GONE);
        activity.secondaryView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.VISIBLE);
        if(activity.headerView != null)
        {
            activity.listView.removeHeaderView(activity.headerView);
            AppsStatusManagerActivity.removeHeaderState(activity);
        }
        activity.searchInput.setText("");
        activity.listView.setAdapter(null);
    }
}
