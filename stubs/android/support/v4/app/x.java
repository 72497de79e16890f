// Stand-in for the support library's fragment manager, on android.app.FragmentManager.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentManager;
import java.util.List;

public class x {
    private final FragmentManager manager;

    public x(FragmentManager manager) {
        this.manager = manager;
    }

    public n a(String tag) {
        return (n) manager.findFragmentByTag(tag);
    }

    public ai a() {
        return new ai(manager.beginTransaction());
    }

    public void c() {
        manager.popBackStack();
    }

    public int d() {
        return manager.getBackStackEntryCount();
    }

    public List<Fragment> e() {
        return manager.getFragments();
    }
}
