/*
 * Listener on a BoostFinishActivity animation that reveals the header, summary and footer views as
 * the animation starts. When it ends, the listener calls hideFinishViews and then showFinishCount,
 * in that order.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.animation.Animator;
import android.view.View;

final class BoostFinishSecondListener implements Animator.AnimatorListener
{

    final BoostFinishActivity activity;

    BoostFinishSecondListener(BoostFinishActivity boostfinishactivity)
    {
        activity = boostfinishactivity;
    }

    public final void onAnimationStart(Animator animator)
    {
        activity.headerView.setVisibility(View.VISIBLE);
        activity.summaryView.setVisibility(View.VISIBLE);
        activity.footerView.setVisibility(View.VISIBLE);
    }

    public final void onAnimationEnd(Animator animator)
    {
        BoostFinishActivity.hideFinishViews(activity);
        BoostFinishActivity.showFinishCount(activity);
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationCancel(Animator animator)
    {
    }
}
