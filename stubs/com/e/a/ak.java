// Stand-in for the animation library's value animator: h() is the animated value.
package com.e.a;

import android.animation.ValueAnimator;

public class ak extends a_2 {
    public ak(int... values) {
        super(ValueAnimator.ofInt(values));
    }

    public Object h() {
        return animator.getAnimatedValue();
    }

    public void addUpdateListener(ar listener) {
        animator.addUpdateListener(v -> listener.a(this));
    }
}
