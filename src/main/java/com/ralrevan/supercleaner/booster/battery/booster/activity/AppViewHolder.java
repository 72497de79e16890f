/*
 * Groups the views of one app list row in package-visible fields, with no logic of its own.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AppViewHolder {
    CheckBox checkBox;
    ImageView iconView;
    TextView titleView;
    ImageView arrowView;
    View divider;
    LinearLayout container;
}
