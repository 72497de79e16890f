/*
 * Robolectric tests of the apps status screen over packages installed in the shadow package
 * manager. open builds the screen for a mode and idles, so each test sees the list after its load.
 * The tests cover the row count and header, a lock state for each mode, the name search, and
 * retries on an empty table.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;

import com.ralrevan.supercleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppsStatusTest {

    @Before
    public void setUp() {
        // Every AsyncTask body runs on the calling thread, so loads finish inside setup and
        // idling.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void install(String... names) {
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            info.packageName = "app." + name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            // Only "Chat" is social, so queryApps marks exactly one row as recommended; every
            // package gets the "app." prefix.
            info.applicationInfo.category = name.equals("Chat") ? ApplicationInfo.CATEGORY_SOCIAL : -1;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    static AppsStatusManagerActivity open(int mode) {
        AppsStatusManagerActivity activity = Robolectric.buildActivity(AppsStatusManagerActivity.class,
                new Intent().putExtra("mode", mode)).setup().get();
        BoostTest.idle(10);
        return activity;
    }

    static CheckBox checkBox(AppsStatusManagerActivity activity, int row) {
        // A fresh row view is bound on each call, so the check box shows what bindView reads at
        // that moment.
        return (CheckBox) activity.adapter.getView(row, null, activity.listView).findViewById(R.id.check_box);
    }

    @Test
    public void listShowsTheAppsAndKeepsAChangedState() {
        install("Chat", "Game", "Maps");
        AppsStatusManagerActivity activity = open(0);
        assertEquals(3, activity.adapter.getCount());
        // The list's adapter counts one row more than the cursor adapter's 3 apps.
        assertEquals(4, activity.listView.getAdapter().getCount());
        assertEquals("Recommended: 1 apps", activity.headerView.getText().toString());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.secondaryView.getVisibility());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // Row 1 is "Game", since rows sort by APP_NAME, and a newly opened mode 0 screen must
        // still show it checked.
        checkBox(activity, 1).performClick();
        assertTrue(checkBox(open(0), 1).isChecked());
        // Mode 1 keeps its own state.
        AppsStatusManagerActivity power = open(1);
        assertFalse(checkBox(power, 1).isChecked());
        assertEquals(View.VISIBLE, power.secondaryView.getVisibility());
        assertEquals(View.GONE, power.emptyView.getVisibility());
    }

    @Test
    public void searchNarrowsTheListByName() {
        install("Chat", "Game", "Maps");
        AppsStatusManagerActivity activity = open(0);
        // afterTextChanged requeries with %ma%, which leaves only Maps.
        activity.searchInput.setText("ma");
        assertEquals(1, activity.adapter.getCount());
        assertEquals("Maps", ((android.widget.TextView) activity.adapter.getView(0, null, activity.listView)
                .findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void emptyTableIsRetriedFiveTimesInModesZeroAndOne() {
        AppsStatusManagerActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        BoostTest.idle(10000);
        // With nothing installed the table stays empty, and ten seconds of idling is expected to
        // leave retryCount at 6.
        assertEquals(6, activity.retryCount);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // A retried cursor is closed, not left open.
        activity.retryCount = 0;
        AppsStatusLoadTask task = new AppsStatusLoadTask(activity);
        // Running both steps on one task shows what happens to the cursor it produced.
        android.database.Cursor cursor = (android.database.Cursor) task.doInBackground();
        task.onPostExecute(cursor);
        assertTrue(cursor.isClosed());
        // Mode 2 is expected to load after a single attempt and show the list.
        AppsStatusManagerActivity other = open(2);
        assertEquals(1, other.retryCount);
        assertEquals(View.VISIBLE, other.listView.getVisibility());
    }
}
