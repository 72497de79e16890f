/*
 * Checks the accessibility state when run: if it is on, the overlay's callback runs and no guide
 * is shown; otherwise only the guide toast appears and nothing is called.
 */
package com.ralrevan.supercleaner.booster.battery.booster.util;

import com.ralrevan.supercleaner.booster.battery.booster.view.AccessibilityOverlay;

/**
 * Shows the guide, or hands on to the overlay's callback once accessibility is on.
 */
public final class AccessibilityCheckRunnable implements Runnable {
    private final AccessibilityOverlay overlay;

    public AccessibilityCheckRunnable(AccessibilityOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        if (overlay.isAccessibilityOn())
            overlay.callback.onComplete();
        else
            overlay.show();
    }
}
