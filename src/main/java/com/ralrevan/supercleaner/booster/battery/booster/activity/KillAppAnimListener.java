/*
 * Kills one package when an animation ends. onAnimationEnd logs the package name with the current
 * time, then passes the activity and the package to AppKiller.killApp. The other callbacks do
 * nothing, so the kill waits for the animation to finish.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.util.Log;

import com.ralrevan.supercleaner.booster.battery.booster.util.AppKiller;
import com.nineoldandroids.animation.Animator;

final class KillAppAnimListener implements Animator.AnimatorListener {
    final BoostActivity activity;
    final String packageName;

    KillAppAnimListener(BoostActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        Log.e("FF", "start kill: " + packageName + " , time: " + System.currentTimeMillis());
        AppKiller.killApp(activity, packageName);
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationCancel(Animator animator)
    {
    }
}
