/*
 * Moves BoostActivity on to its finish animation when an animation ends. This happens at once if
 * no accessibility step is needed, or after activity.delayMs through DelayedStartRunnable if one
 * is.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.os.Handler;

import com.nineoldandroids.animation.Animator;

final class BoostAnimationEndListener implements Animator.AnimatorListener {
    final BoostActivity activity;

    BoostAnimationEndListener(BoostActivity activity)
    {
        this.activity = activity;
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        if(!activity.needAccessibility)
            activity.startFinishAnimation();
        else
            (new Handler()).postDelayed(new DelayedStartRunnable(this), activity.delayMs);
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationCancel(Animator animator)
    {
    }
}
