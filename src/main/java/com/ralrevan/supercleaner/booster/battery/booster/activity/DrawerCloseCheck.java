/*
 * BaseDrawerActivity locks its drawer closed when canCloseDrawer returns true.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

public interface DrawerCloseCheck {
    boolean canCloseDrawer();
}
