/*
 * Base activity that applies a theme and a saved locale on creation, and recreates itself when the
 * theme has changed since its content was set. onCreate takes the theme id from the launching
 * intent, sets the locale from AppSettings and calls ThemeHelper.applyTheme. Each setContentView
 * variant registers the activity with ThemeHelper and stamps contentSetTime, which onResume hands
 * to ThemeHelper.isThemeChanged. Back and the Up button share handleBackPress.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.app.ActionBar;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ralrevan.supercleaner.booster.battery.booster.theme.ThemeHelper;
import com.ralrevan.supercleaner.booster.battery.booster.util.AppSettings;
import com.fw.basemodules.activity.BaseModuleActivity;

import java.util.Locale;

public abstract class BaseThemedActivity extends BaseModuleActivity
{
    private int themeId;
    /**
     * Time in milliseconds of the last setContentView; -1 until content has been set.
     */
    private long contentSetTime;

    public BaseThemedActivity()
    {
        super();
        contentSetTime = -1L;
    }

    protected void onCreate(Bundle bundle)
    {
        boolean themeSet = false;
        Intent intent = getIntent();
        if(intent != null)
        {
            themeId = intent.getIntExtra("EXTRA_THEME_ID", 0);
            if(themeId > 0)
            {
                // setTheme runs before super.onCreate so the views inflated afterwards use it. A
                // missing or non-positive extra keeps the manifest theme.
                setTheme(themeId);
                themeSet = true;
            }
        }
        if(!themeSet)
        {
            themeId = 0;
            if(themeId > 0)
                setTheme(themeId);
        }
        super.onCreate(bundle);
        ActionBar actionBar = getActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if(!TextUtils.isEmpty(null))
                actionBar.setTitle(null);
            actionBar.show();
        }
        try
        {
            if(this != null)
            {
                Locale locale = AppSettings.getLocale(this);
                if(locale != null)
                {
                    Resources resources = getResources();
                    DisplayMetrics displaymetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    // The locale goes into the Resources configuration so strings loaded
                    // afterwards use it. Any exception is ignored and the current locale stays.
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displaymetrics);
                }
            }
        }
        catch(Exception _ex) { }
        ThemeHelper.applyTheme(this);
    }

    private void markContentSet()
    {
        ThemeHelper.registerActivity(this);
        contentSetTime = System.currentTimeMillis();
    }

    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        markContentSet();
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        markContentSet();
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        markContentSet();
    }

    protected void onPause()
    {
        super.onPause();
    }

    protected void onResume()
    {
        super.onResume();
        // Recreating rebuilds the activity and its views under the current theme.
        if(ThemeHelper.isThemeChanged(this, contentSetTime))
            recreate();
    }

    protected void onStop()
    {
        super.onStop();
    }

    protected void onDestroy()
    {
        super.onDestroy();
        System.gc();
    }

    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        switch(menuitem.getItemId())
        {
        default:
            return true;

        // The Up button follows the same path as Back, and the method returns true.
        case android.R.id.home:
            if(!handleBackPress())
                return true;
            break;
        }
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed only when a back stack entry was popped.
        if(keyCode == KeyEvent.KEYCODE_BACK && handleBackPress())
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true only when a back stack entry was popped. Otherwise it finishes the activity or
     * restarts MainActivity and returns false, so onKeyDown then passes Back on to the superclass.
     */
    private boolean handleBackPress()
    {
        FragmentManager fragmentManager = getFragmentManager();
        if(fragmentManager.getBackStackEntryCount() > 0)
        {
            fragmentManager.popBackStack();
            return true;
        }
        // An activity other than MainActivity at the root of its task starts MainActivity in a
        // new, cleared task, so leaving it does not end the app's task.
        if(!(this instanceof MainActivity) && isTaskRoot())
        {
            Intent intent = new Intent(this, MainActivity.class);
            // MainActivity replaces this task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Before Honeycomb the activity finishes itself explicitly; on later versions the
            // clear-task flag removes it.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB && !(this instanceof MainActivity))
                finish();
        } else
        {
            finish();
        }
        return false;
    }
}
