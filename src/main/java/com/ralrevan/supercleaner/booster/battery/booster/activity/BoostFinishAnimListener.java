package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.os.Handler;

import com.e.a.a_2;

final class BoostFinishAnimListener
implements com.e.a.b_2 {
	final BoostFinishActivity activity;

	BoostFinishAnimListener(BoostFinishActivity boostFinishActivity) {
		this.activity = boostFinishActivity;
	}

	@Override
	public final void a(a_2 animator) {
		BoostFinishActivity.startFinishDelay(this.activity);
	}

	@Override
	public final void b(a_2 animator) {
		// BoostFinishDelayRunnable runs one second after the animation ends.
		new Handler().postDelayed(new BoostFinishDelayRunnable(this), 1000L);
	}

	@Override
	public final void a() {
	}

}
