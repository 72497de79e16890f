/*
 * Listener on a BoostFinishActivity animation that acts only at the animation's end. It calls
 * leaveFinishScreen when the activity's canFinish flag is false, and does nothing otherwise.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.animation.Animator;

final class BoostFinishThirdListener implements Animator.AnimatorListener
{

    final BoostFinishActivity activity;

    BoostFinishThirdListener(BoostFinishActivity boostfinishactivity)
    {
        activity = boostfinishactivity;
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        if(!activity.canFinish)
            activity.leaveFinishScreen();
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationCancel(Animator animator)
    {
    }
}
