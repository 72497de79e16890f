/*
 * Runs the boost screen. For a power boost with accessibility off, a dialog waits for a choice;
 * otherwise a refresh runnable is posted at once. Each kill step shows the package's name and icon
 * and runs through a short animator from play, while animateProgress drives a 0 to 100 animator
 * that reports freed memory against a total. totalMemory and appCount are reset before every kill
 * task and read at the end, first for the saved page result and then as the finish screen's
 * extras.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.ralrevan.supercleaner.R;
import com.ralrevan.supercleaner.booster.battery.booster.util.AppSettings;
import com.ralrevan.supercleaner.booster.battery.booster.view.AccessibilityOverlay;
import com.ralrevan.supercleaner.booster.battery.booster.view.BoostDialog;

import java.util.HashMap;

/**
 * Closes the other running apps one by one while the progress shows the memory freed. A power
 * boost (needAccessibility) asks for accessibility first.
 */
public class BoostActivity extends BaseThemedActivity {
    TextView boostView;
    ImageView iconView;
    TextView textView;
    View checkView;
    View clearView;
    Handler handler;
    AccessibilityOverlay accessibilityOverlay;
    BoostDialog boostDialog;
    boolean needAccessibility;
    boolean animating;
    long delayMs = 1000L;
    long totalMemory;
    long animDuration;
    int appCount;
    HashMap<String, Long> appMemoryMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_boost);
        boostView = (TextView) findViewById(R.id.boost_view);
        iconView = (ImageView) findViewById(R.id.icon_view);
        textView = (TextView) findViewById(R.id.text_view);
        checkView = findViewById(R.id.check_view);
        clearView = findViewById(R.id.clear_view);
        handler = new Handler();
        accessibilityOverlay = new AccessibilityOverlay(this, new BoostCallback(this));
        needAccessibility = getIntent().getBooleanExtra("needAccessibility", false);
        // With accessibility already on, a power boost starts straight away, like a normal one.
        if (needAccessibility && !accessibilityOverlay.isAccessibilityOn()) {
            boostDialog = new BoostDialog(this, new AccessibilityChoiceListener(this));
            boostDialog.dialog.setOnKeyListener(new BoostBackKeyListener(this));
        } else {
            handler.post(new BoostRefreshRunnable(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 101 is handled, and only when accessibility came back on; otherwise the
        // dialog stays up.
        if (requestCode == 101 && accessibilityOverlay.isAccessibilityOn())
            onAccessibilityGranted();
    }

    // Reached from the settings' result and from the overlay; only the first one starts the boost.
    void onAccessibilityGranted() {
        if (!boostDialog.dialog.isShowing())
            return;
        boostDialog.dismiss();
        handler.post(new BoostHideRunnable(this));
    }

    void resetBoostState() {
        // A late callback after leaving cannot start a new kill task.
        if (isFinishing())
            return;
        totalMemory = 0L;
        appCount = 0;
        new BoostKillTask(this).execute();
    }

    static void cancelBoost(BoostActivity activity) {
        activity.animating = false;
        // A null token removes every pending runnable and message on this handler.
        activity.handler.removeCallbacksAndMessages(null);
    }

    // Spans the kill steps: the first three 300 ms each, the rest 50 ms.
    static void prepareBoostData(BoostActivity activity) {
        int count = activity.appCount;
        // For 5 apps: 300*3 + 50*2 = 1000 ms; for 2 apps, 600 ms; for none, 0.
        activity.animDuration = 300L * Math.min(count, 3) + 50L * Math.max(count - 3, 0);
    }

    void animateProgress(long total, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(duration);
        // total travels with the update listener on each step, and the end listener takes over
        // when the 0 to 100 run is done.
        animator.addUpdateListener(new BoostProgressUpdateListener(this, total));
        animator.addListener(new BoostAnimatorListener(this));
        animator.start();
    }

    static void updateBoostProgress(BoostActivity activity, long freed, long total) {
        activity.boostView.setText(Formatter.formatShortFileSize(activity, freed) + " / "
                + Formatter.formatShortFileSize(activity, total));
    }

    static void killApp(BoostActivity activity, String pkg) {
        activity.textView.setText(pkg);
        // A package that is no longer installed gets a blank icon instead of an exception.
        AppsStatusAdapter.showIcon(activity.iconView, pkg);
        play(100L, new KillAppAnimListener(activity, pkg));
    }

    void hideBoostViews() {
        boostView.setVisibility(View.GONE);
    }

    void hideAnimView() {
        clearView.setVisibility(View.GONE);
    }

    static void onBoostAnimationEnd(BoostActivity activity) {
        // The freed bytes are saved under "PAGE_BOOST" with the cleaned flag set to true.
        AppSettings.saveBoostResult(activity, activity.totalMemory, "PAGE_BOOST", true);
        new SelectedAppsTask(activity).execute();
        activity.clearView.setVisibility(View.VISIBLE);
        activity.clearView.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        // Both listeners share one 500 ms animator, so the clear step and the boost's end come
        // from the same run.
        play(500L, new ClearAnimationListener(activity), new BoostAnimationEndListener(activity));
    }

    // A short animator whose listeners mark the steps of the boost and the finish screen.
    static void play(long millis, Animator.AnimatorListener... listeners) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        animator.setDuration(millis);
        for (Animator.AnimatorListener listener : listeners)
            animator.addListener(listener);
        animator.start();
    }

    void startFinishAnimation() {
        // finish() removes this screen, so back from the result does not return to it.
        startActivity(new Intent(this, BoostFinishActivity.class).putExtra("memory", totalMemory).putExtra("count", appCount));
        finish();
    }
}
