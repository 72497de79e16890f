/*
 * Links the boost animation to BoostActivity's state. On start it shows the boost view and sets
 * animating. On end it hides the boost views, clears animating and hands off to
 * onBoostAnimationEnd.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;

final class BoostAnimatorListener implements Animator.AnimatorListener {
    final BoostActivity activity;

    BoostAnimatorListener(BoostActivity activity)
    {
        this.activity = activity;
    }

    public final void onAnimationStart(Animator animator)
    {
        activity.boostView.setVisibility(View.VISIBLE);
        activity.animating = true;
    }

    public final void onAnimationEnd(Animator animator)
    {
        activity.hideBoostViews();
        activity.iconView.setVisibility(View.GONE);
        activity.textView.setVisibility(View.GONE);
        activity.checkView.setVisibility(View.GONE);
        // Removing every callback and message drops any pending BoostKillStepRunnable posts.
        activity.handler.removeCallbacksAndMessages(null);
        activity.animating = false;
        BoostActivity.onBoostAnimationEnd(activity);
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationCancel(Animator animator) {
    }
}
