package com.ralrevan.supercleaner.booster.battery.booster.activity;

import com.e.a.ak;

final class BoostProgressUpdateListener implements com.e.a.ar {
    final BoostActivity activity;
    final int progressScale;
    final long duration;

    BoostProgressUpdateListener(BoostActivity boostActivity, long l)
    {
        activity = boostActivity;
        progressScale = 100;
        duration = l;
    }

    public final void a(ak animator)
    {
        int i = ((Integer)animator.h()).intValue();
        BoostActivity boostActivity = activity;
        // The value is a percentage of duration. For duration 2000 and value 25, this gives 500,
        // and integer division truncates.
        long l = (duration * i) / (long)progressScale;
        long l1 = duration;
        BoostActivity.updateBoostProgress(boostActivity, l, l1);
    }
}
