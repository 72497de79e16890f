// Stand-in for the base modules library's activity: d() is the fragment manager, e().a() the action bar.
package com.fw.basemodules.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.x;
import android.support.v7.a.a_2;

public class BaseModuleActivity extends Activity {
    public x d() {
        return new x(getFragmentManager());
    }

    public Delegate e() {
        return new Delegate();
    }

    public class Delegate {
        public a_2 a() {
            ActionBar bar = getActionBar();
            return bar == null ? null : new a_2(bar);
        }
    }
}
