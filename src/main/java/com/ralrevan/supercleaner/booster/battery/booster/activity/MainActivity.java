/*
 * Home screen with two buttons that start the boost screen, the power one adding
 * needAccessibility, and a drawer that is turned on after the layout is set.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralrevan.supercleaner.R;

/**
 * The start: opens the boost, normal or power, and the drawer's screens.
 */
public class MainActivity extends BaseDrawerActivity implements DrawerCloseCheck {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.boost).setOnClickListener(v -> startActivity(new Intent(this, BoostActivity.class)));
        findViewById(R.id.power_boost).setOnClickListener(v ->
                startActivity(new Intent(this, BoostActivity.class).putExtra("needAccessibility", true)));
        enableDrawer();
    }

    // The drawer stays locked closed while it is not enabled.
    @Override
    public boolean canCloseDrawer() {
        // Inverts drawerIndicatorEnabled, so an enabled indicator answers false.
        return !drawerToggle.drawerIndicatorEnabled;
    }
}
