/*
 * Wraps a long toast holding the accessibility guide, together with the callback to run once
 * accessibility is on. The toast is created once in the constructor, so show and hide always act
 * on the same toast. isAccessibilityOn asks the system accessibility manager whether it is
 * enabled.
 */
package com.ralrevan.supercleaner.booster.battery.booster.view;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.ralrevan.supercleaner.R;
import com.ralrevan.supercleaner.booster.battery.booster.util.ActionCallback;

/**
 * The guide shown over the accessibility settings. callback runs once accessibility is on.
 */
public class AccessibilityOverlay {
    public final ActionCallback callback;
    private final Context context;
    private final Toast guide;

    public AccessibilityOverlay(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
        guide = Toast.makeText(context, R.string.accessibility_guide, Toast.LENGTH_LONG);
    }

    public boolean isAccessibilityOn() {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }

    public void show() {
        guide.show();
    }

    public void hide() {
        guide.cancel();
    }
}
