// Stand-in for the support library's drawer toggle: the toolbar's navigation button opens and closes the drawer.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

public class d_2 {
    public Drawable b;
    public boolean c = true;
    public boolean d;
    private final Activity activity;
    private final Toolbar toolbar;

    public d_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        b = b();
        toolbar.setTitle(activity.getTitle());
        toolbar.setNavigationOnClickListener(v -> {
            if (c && drawer.d())
                drawer.b();
            else if (c)
                drawer.a();
        });
    }

    public void a(boolean drawerIndicator) {
        c = drawerIndicator;
        a();
    }

    public void a() {
        toolbar.setNavigationIcon(c ? activity.getDrawable(android.R.drawable.ic_menu_sort_by_size) : b);
    }

    public Drawable b() {
        TypedArray attrs = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        Drawable up = attrs.getDrawable(0);
        attrs.recycle();
        return up;
    }
}
