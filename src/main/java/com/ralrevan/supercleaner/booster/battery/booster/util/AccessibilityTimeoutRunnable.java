/*
 * Cancels the overlay's guide toast when run; calling it while the guide is not showing has no
 * effect.
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

import com.ralrevan.supercleaner.booster.battery.booster.view.AccessibilityOverlay;

public final class AccessibilityTimeoutRunnable implements Runnable {
    private final AccessibilityOverlay overlay;

    public AccessibilityTimeoutRunnable(AccessibilityOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.hide();
    }
}
