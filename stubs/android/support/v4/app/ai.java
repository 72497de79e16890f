// Stand-in for the support library's fragment transaction, on android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class ai {
    private final FragmentTransaction transaction;

    ai(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void b(int containerId, n fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    public void a() {
        transaction.commit();
    }
}
