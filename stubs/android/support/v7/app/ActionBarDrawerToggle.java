// Stand-in for the support library's drawer toggle: the toolbar's navigation button opens and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

public class ActionBarDrawerToggle {
    public Drawable homeAsUpIndicator;
    public boolean drawerIndicatorEnabled = true;
    public boolean hasCustomUpIndicator;
    private final Activity activity;
    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        homeAsUpIndicator = getThemeUpIndicator();
        toolbar.setTitle(activity.getTitle());
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerIndicatorEnabled && drawer.isDrawerOpen())
                drawer.closeDrawer();
            else if (drawerIndicatorEnabled)
                drawer.openDrawer();
        });
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        drawerIndicatorEnabled = enable;
        syncState();
    }

    public void syncState() {
        // The drawer indicator is a fixed platform menu icon, unlike the support library's
        // animated arrow drawable.
        toolbar.setNavigationIcon(drawerIndicatorEnabled ? activity.getDrawable(android.R.drawable.ic_menu_sort_by_size) : homeAsUpIndicator);
    }

    public Drawable getThemeUpIndicator() {
        TypedArray attrs = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        Drawable up = attrs.getDrawable(0);
        attrs.recycle();
        return up;
    }
}
