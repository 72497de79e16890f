// Stand-in for the support library's DrawerLayout: a frame whose second child is the drawer, shown or hidden.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void openDrawer() {
        show(true);
    }

    public void closeDrawer() {
        show(false);
    }

    public boolean isDrawerVisible() {
        return isDrawerOpen();
    }

    public boolean isDrawerOpen() {
        return getChildAt(1).getVisibility() == VISIBLE;
    }

    // 1 locks the drawer closed and 2 open; 0 leaves it as it is.
    public void setDrawerLockMode(int mode) {
        if (mode == 1)
            closeDrawer();
        else if (mode == 2)
            openDrawer();
    }

    public void setDrawerLockMode(int mode, int gravity) {
        setDrawerLockMode(mode);
    }

    private void show(boolean open) {
        View drawer = getChildAt(1);
        if (open == isDrawerOpen())
            return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener == null)
            return;
        if (open)
            listener.onDrawerOpened(drawer);
        else
            listener.onDrawerClosed(drawer);
    }
}
