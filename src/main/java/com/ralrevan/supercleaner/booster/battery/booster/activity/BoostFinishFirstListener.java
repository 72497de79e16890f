/*
 * Listener on a BoostFinishActivity animation that makes the result view visible as the animation
 * starts. When it ends, the listener shows the finish content and then starts the finish sequence.
 * It uses the framework Animator, unlike the listeners attached in BoostActivity.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.animation.Animator;
import android.view.View;

final class BoostFinishFirstListener implements Animator.AnimatorListener
{

    final BoostFinishActivity activity;

    BoostFinishFirstListener(BoostFinishActivity boostfinishactivity)
    {
        activity = boostfinishactivity;
    }

    public final void onAnimationStart(Animator animator)
    {
        activity.resultView.setVisibility(View.VISIBLE);
    }

    public final void onAnimationEnd(Animator animator)
    {
        BoostFinishActivity.showFinishContent(activity);
        BoostFinishActivity.startFinishSequence(activity);
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationCancel(Animator animator)
    {
    }
}
