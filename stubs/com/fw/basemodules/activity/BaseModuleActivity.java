// Stand-in for the base modules library's activity.
package com.fw.basemodules.activity;

import android.app.Activity;

public class BaseModuleActivity extends Activity {
}
