// Stand-in for the support library's fragment, on android.app.Fragment.
package android.support.v4.app;

import android.app.Fragment;
import android.os.Bundle;

public class n extends Fragment {
    public void a(Bundle arguments) {
        setArguments(arguments);
    }

    public boolean d() {
        return isAdded();
    }

    // The activity result hook; like Fragment's own, it does nothing unless overridden.
    public void a(int requestCode, int resultCode) {
    }
}
