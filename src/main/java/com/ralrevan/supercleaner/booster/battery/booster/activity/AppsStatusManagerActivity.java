/*
 * Lets the user mark installed apps in one of two lock columns of a SQLite table that holds one
 * row per package, with the column picked by the mode extra. onCreate opens the table and starts
 * the load task, and queryApps adds new packages and returns a name-filtered cursor for the
 * adapter. A check box change goes through storeLockState into both lockStates and the row. The
 * search box is disabled between showLoading and onDataReady, so typing cannot requery during a
 * load.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrevan.supercleaner.R;
import com.ralrevan.supercleaner.booster.battery.booster.util.EventLogger;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Lists the installed apps with their state for one boost (mode 0 the boost, 1 the power boost).
 * The states live in a small SQLite table filled from the package manager.
 */
public class AppsStatusManagerActivity extends BaseThemedActivity implements TextWatcher {
    ListView listView;
    TextView headerView;
    View emptyView;
    View secondaryView;
    View loadingView;
    EditText searchInput;
    AppsStatusAdapter adapter;
    SQLiteDatabase db;
    int mode;
    int retryCount;
    boolean noData;
    String lockColumn;
    HashSet<String> lockedPackages = new HashSet<>();
    HashMap<String, Boolean> lockStates = new HashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_apps_status);
        listView = (ListView) findViewById(R.id.list_view);
        emptyView = findViewById(R.id.empty_view);
        secondaryView = findViewById(R.id.secondary_view);
        loadingView = findViewById(R.id.loading_view);
        searchInput = (EditText) findViewById(R.id.search_input);
        searchInput.addTextChangedListener(this);
        headerView = new TextView(this);
        mode = getIntent().getIntExtra("mode", 0);
        // Any mode but 0, including 2, selects APP_IS_POWER_LOCKED, so both states sit side by
        // side in one row.
        lockColumn = mode == 0 ? "APP_IS_LOCKED" : "APP_IS_POWER_LOCKED";
        db = openOrCreateDatabase("apps.db", 0, null);
        // PACKAGE_NAME is UNIQUE, so queryApps can insert every installed app with CONFLICT_IGNORE
        // while existing rows keep their lock columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS apps (_id INTEGER PRIMARY KEY, PACKAGE_NAME TEXT UNIQUE, APP_NAME TEXT,"
                + " APP_IS_RECOMMENDED_LOCK INTEGER, APP_IS_LOCKED INTEGER DEFAULT 0, APP_IS_POWER_LOCKED INTEGER DEFAULT 0)");
        new AppsStatusLoadTask(this).execute();
    }

    // An empty filter first adds the newly installed apps; social apps are the recommended ones.
    static Cursor queryApps(AppsStatusManagerActivity activity, String filter) {
        // Only an empty filter rescans the package manager; typing "ma" just queries the rows
        // already stored.
        if (filter.isEmpty()) {
            PackageManager pm = activity.getPackageManager();
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                if (app.packageName.equals(activity.getPackageName()))
                    continue;
                ContentValues values = new ContentValues();
                values.put("PACKAGE_NAME", app.packageName);
                values.put("APP_NAME", pm.getApplicationLabel(app).toString());
                values.put("APP_IS_RECOMMENDED_LOCK", app.category == ApplicationInfo.CATEGORY_SOCIAL ? 1 : 0);
                activity.db.insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
        // The filter is a bound parameter wrapped in %, giving a substring match, so "ma" finds
        // "Maps" whatever the case of ASCII letters.
        return activity.db.rawQuery("SELECT * FROM apps WHERE APP_NAME LIKE ? ORDER BY APP_NAME", new String[] {"%" + filter + "%"});
    }

    void storeLockState(String pkg, boolean locked) {
        // bindView reads this map, not the cursor, so the map drives what rows show now and the
        // update keeps the state for later openings. A package with no row changes nothing in the
        // table.
        lockStates.put(pkg, locked);
        ContentValues values = new ContentValues();
        values.put(lockColumn, locked ? 1 : 0);
        db.update("apps", values, "PACKAGE_NAME = ?", new String[] {pkg});
    }

    static void onLoadSucceeded(AppsStatusManagerActivity activity) {
        EventLogger.logEvent(activity, "apps_status", "loaded");
    }

    static void updateLockState(AppsStatusManagerActivity activity) {
        activity.headerView.setText(activity.getString(R.string.recommended, activity.lockedPackages.size()));
    }

    static void removeHeaderState(AppsStatusManagerActivity activity) {
        activity.lockedPackages.clear();
    }

    // The search box is off while a load runs.
    void showLoading() {
        searchInput.setEnabled(false);
    }

    void onDataReady() {
        searchInput.setEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable text) {
        // While the box is disabled, typing is ignored; otherwise changeCursor swaps in the new
        // query and closes the old cursor.
        if (searchInput.isEnabled())
            adapter.changeCursor(queryApps(this, text.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
