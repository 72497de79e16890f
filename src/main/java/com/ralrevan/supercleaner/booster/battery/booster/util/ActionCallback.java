/*
 * One no-argument hook, run when an action completes.
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

public interface ActionCallback {
    void onComplete();
}
