// Stand-in for the animation library's animator, on android.animation.ValueAnimator.
package com.e.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class a_2 {
    protected final ValueAnimator animator;

    protected a_2(ValueAnimator animator) {
        this.animator = animator;
    }

    public void setDuration(long millis) {
        animator.setDuration(millis);
    }

    public void addListener(b_2 listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                listener.a(a_2.this);
            }

            @Override
            public void onAnimationEnd(Animator a) {
                listener.b(a_2.this);
            }

            @Override
            public void onAnimationCancel(Animator a) {
                listener.a();
            }
        });
    }

    public void start() {
        animator.start();
    }
}
