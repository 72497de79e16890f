package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.os.Handler;

final class BoostAnimationEndListener implements com.e.a.b_2 {
    final BoostActivity activity;

    BoostAnimationEndListener(BoostActivity activity)
    {
        this.activity = activity;
    }

    public final void a(com.e.a.a_2 animator)
    {
    }

    public final void b(com.e.a.a_2 animator)
    {
        // Without accessibility the finish animation starts at once. Otherwise it starts after
        // activity.delayMs.
        if(!activity.needAccessibility)
            activity.startFinishAnimation();
        else
            (new Handler()).postDelayed(new DelayedStartRunnable(this), activity.delayMs);
    }

    public final void a()
    {
    }
}
