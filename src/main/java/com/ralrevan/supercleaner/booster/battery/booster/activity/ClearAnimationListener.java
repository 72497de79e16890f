/*
 * Cleans up after a BoostActivity animation. When it ends, any view animation still attached to
 * clearView is cleared and hideAnimView is called.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import com.nineoldandroids.animation.Animator;

final class ClearAnimationListener implements Animator.AnimatorListener {
    final BoostActivity activity;

    ClearAnimationListener(BoostActivity boostActivity)
    {
        activity = boostActivity;
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        activity.clearView.clearAnimation();
        activity.hideAnimView();
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationCancel(Animator animator)
    {
    }
}
