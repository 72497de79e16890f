/*
 * Drives BoostFinishActivity's finish timing from an animation. Its start calls startFinishDelay,
 * and its end posts BoostFinishDelayRunnable to run one second later on a handler bound to the
 * current thread's looper.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.os.Handler;

import com.nineoldandroids.animation.Animator;

final class BoostFinishAnimListener
implements Animator.AnimatorListener {
	final BoostFinishActivity activity;

	BoostFinishAnimListener(BoostFinishActivity boostFinishActivity) {
		this.activity = boostFinishActivity;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		BoostFinishActivity.startFinishDelay(this.activity);
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		new Handler().postDelayed(new BoostFinishDelayRunnable(this), 1000L);
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
	}

}
