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

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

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

    // Unlocked leaves the drawer as it is.
    public void setDrawerLockMode(int mode) {
        if (mode == LOCK_MODE_LOCKED_CLOSED)
            closeDrawer();
        else if (mode == LOCK_MODE_LOCKED_OPEN)
            openDrawer();
    }

    /**
     * The gravity is ignored here, unlike the support library, which locks only the drawer on that
     * edge.
     */
    public void setDrawerLockMode(int mode, int gravity) {
        setDrawerLockMode(mode);
    }

    private void show(boolean open) {
        View drawer = getChildAt(1);
        if (open == isDrawerOpen())
            return;
        // The drawer appears or vanishes at once and the listener fires straight away; the support
        // library slides it first.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener == null)
            return;
        if (open)
            listener.onDrawerOpened(drawer);
        else
            listener.onDrawerClosed(drawer);
    }
}
