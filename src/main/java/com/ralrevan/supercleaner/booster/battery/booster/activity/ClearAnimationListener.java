package com.ralrevan.supercleaner.booster.battery.booster.activity;

/**
 * When the animation ends, clears clearView's animation and hides the animation view.
 */
final class ClearAnimationListener implements com.e.a.b_2 {
    final BoostActivity activity;

    ClearAnimationListener(BoostActivity boostActivity)
    {
        activity = boostActivity;
    }

    public final void a(com.e.a.a_2 animator)
    {
    }

    public final void b(com.e.a.a_2 animator)
    {
        activity.clearView.clearAnimation();
        activity.hideAnimView();
    }

    public final void a()
    {
    }
}
