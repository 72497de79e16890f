/*
 * Base activity that places each subclass's layout inside a shared drawer layout with a left
 * DrawerFragment and a toolbar toggle. onCreate installs base_drawer_layout and the drawer
 * fragment. The overridden setContentView then inflates subclass layouts into content_frame, so
 * subclasses must call super.onCreate before setContentView. The toggle indicator stays off until
 * enableDrawer runs. When the activity also implements DrawerCloseCheck, closing the drawer may
 * lock it shut. Back closes a visible drawer or finishes, and activity result codes are forwarded
 * to every added fragment.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrevan.supercleaner.R;
import com.ralrevan.supercleaner.booster.battery.booster.fragment.DrawerFragment;

import java.util.Iterator;
import java.util.List;

public abstract class BaseDrawerActivity extends BaseThemedActivity implements DrawerLayout.DrawerListener
{

    protected DrawerLayout drawerLayout;
    protected ActionBarDrawerToggle drawerToggle;
    protected DrawerFragment drawerFragment;
    /**
     * Set in onCreate only when the activity itself implements DrawerCloseCheck; null otherwise.
     */
    private DrawerCloseCheck drawerCallback;

    public BaseDrawerActivity()
    {
        super();
    }

    /**
     * The view fills content_frame. onCreate must have set base_drawer_layout
     * first, or content_frame is missing.
     */
    public void setContentView(int layoutResID)
    {
        // The layout is inflated without a parent and then added with match-parent size, so its
        // root's own layout params are not used.
        View view = getLayoutInflater().inflate(layoutResID, null, false);
        ((FrameLayout)findViewById(R.id.content_frame)).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The superclass version is called because this class's setContentView adds to
        // content_frame, which exists only after this layout is set.
        super.setContentView(R.layout.base_drawer_layout);
        String tag = DrawerFragment.class.getName();
        FragmentManager fragmentManager = getFragmentManager();
        drawerFragment = (DrawerFragment)fragmentManager.findFragmentByTag(tag);
        // A fragment kept by the fragment manager across recreation is reused unless it reports
        // needsRecreate. Otherwise a new one with argument default 0 replaces whatever sits in
        // left_drawer under the class-name tag.
        if(drawerFragment == null || drawerFragment.needsRecreate)
        {
            drawerFragment = new DrawerFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("default", 0);
            drawerFragment.setArguments(arguments);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.left_drawer, drawerFragment, tag);
            transaction.commit();
        }
        drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerListener(this);
        if(this instanceof DrawerCloseCheck)
            drawerCallback = (DrawerCloseCheck)this;
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        // The indicator stays hidden until enableDrawer turns it on.
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    protected void onPostCreate(Bundle bundle)
    {
        super.onPostCreate(bundle);
        drawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        ActionBarDrawerToggle toggle = drawerToggle;
        // Unless a custom up indicator was set, the theme's indicator is reloaded so it matches
        // the new configuration before syncState redraws the toggle.
        if(!toggle.hasCustomUpIndicator)
            toggle.homeAsUpIndicator = toggle.getThemeUpIndicator();
        toggle.syncState();
    }

    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        boolean result = true;
        // Items other than home return true. For home with the indicator on, the drawer is toggled
        // and true is returned. Otherwise a back stack entry is popped, or the activity finishes
        // when it is not the task root, and false is returned.
        switch(menuitem.getItemId())
        {
        default:
            return true;

        case android.R.id.home:
            boolean handled;
            if(menuitem != null && menuitem.getItemId() == android.R.id.home && drawerToggle.drawerIndicatorEnabled)
            {
                if(drawerToggle.drawerIndicatorEnabled)
                {
                    if(drawerLayout.isDrawerOpen())
                        drawerLayout.closeDrawer();
                    else
                        drawerLayout.openDrawer();
                }
                handled = true;
            } else
            {
                handled = false;
            }
            if(!handled)
            {
                FragmentManager fragmentManager = getFragmentManager();
                if(fragmentManager.getBackStackEntryCount() > 0)
                    fragmentManager.popBackStack();
                else
                if(fragmentManager.getBackStackEntryCount() == 0 && !isTaskRoot())
                    finish();
                result = false;
            }
            break;
        }
        return result;
    }

    public final void openDrawer()
    {
        drawerLayout.openDrawer();
    }

    public final void closeDrawer()
    {
        drawerLayout.closeDrawer();
    }

    public final boolean isDrawerOpen()
    {
        return drawerLayout.isDrawerOpen();
    }

    /**
     * Clears any drawer lock and shows the toggle indicator that onCreate leaves off.
     */
    public final void enableDrawer()
    {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerToggle.setDrawerIndicatorEnabled(true);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled = false;
        // Back is always consumed here: it closes a visible drawer or else finishes the activity.
        // Only other keys reach the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if(drawerLayout.isDrawerVisible())
                drawerLayout.closeDrawer();
            else
                finish();
            handled = true;
        } else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void unlockDrawerIfPresent()
    {
        if(drawerLayout != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each added fragment receives the request and result codes with a null intent.
        List list = getFragmentManager().getFragments();
        if(list != null && list.size() > 0)
        {
            Iterator iterator = list.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                Fragment fragment = (Fragment)iterator.next();
                if(fragment != null && fragment.isAdded())
                    fragment.onActivityResult(requestCode, resultCode, null);
            } while(true);
        }
    }

    /**
     * Only activities implementing DrawerCloseCheck react here. When canCloseDrawer is true, the
     * left drawer is locked closed; otherwise it is unlocked.
     */
    public void onDrawerClosed(View view)
    {
        if(drawerCallback != null)
            if(drawerCallback.canCloseDrawer())
            {
                if(drawerLayout != null)
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
            } else
            {
                unlockDrawerIfPresent();
            }
    }

    public void onDrawerOpened(View view)
    {
        // Opening always unlocks the drawer, undoing any lock set on close.
        unlockDrawerIfPresent();
    }
}
