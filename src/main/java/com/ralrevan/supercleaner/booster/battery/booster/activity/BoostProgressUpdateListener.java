package com.ralrevan.supercleaner.booster.battery.booster.activity;

import com.nineoldandroids.animation.ValueAnimator;

final class BoostProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BoostActivity activity;
    final int progressScale;
    final long total;

    BoostProgressUpdateListener(BoostActivity boostActivity, long total)
    {
        activity = boostActivity;
        progressScale = 100;
        this.total = total;
    }

    public final void onAnimationUpdate(ValueAnimator animator)
    {
        int percent = (Integer) animator.getAnimatedValue();
        // The value is a percentage of total. For total 2000 and value 25, this gives 500, and
        // integer division truncates.
        long freed = (total * percent) / progressScale;
        BoostActivity.updateBoostProgress(activity, freed, total);
    }
}
