/*
 * Reveals the boost result in stages: onCreate fades in the freed size, and each stage's listener,
 * with a delay between stages, starts the next fade over the header or the summary. Every fade is
 * a 500 ms alpha rise from 0 to 1 built by stage.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.ralrevan.supercleaner.R;

/**
 * Shows the boost's result in three stages, then leaves unless the user acted on the screen.
 */
public class BoostFinishActivity extends BaseThemedActivity {
    TextView resultView;
    TextView headerView;
    TextView summaryView;
    TextView footerView;
    boolean canFinish;
    private String freed;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_boost_finish);
        resultView = (TextView) findViewById(R.id.result_view);
        headerView = (TextView) findViewById(R.id.header_view);
        summaryView = (TextView) findViewById(R.id.summary_view);
        footerView = (TextView) findViewById(R.id.footer_view);
        // The "memory" extra, 0 when missing, is formatted once here and reused later by the
        // summary stage.
        freed = Formatter.formatShortFileSize(this, getIntent().getLongExtra("memory", 0L));
        resultView.setText(freed);
        stage(resultView, new BoostFinishFirstListener(this));
    }

    static void stage(View view, Animator.AnimatorListener listener) {
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(500L);
        animator.addListener(listener);
        animator.start();
    }

    static void showFinishContent(BoostFinishActivity activity) {
        activity.headerView.setText(R.string.boost_done);
    }

    static void startFinishSequence(BoostFinishActivity activity) {
        // Borrows the boost screen's 500 ms animator as a pause before the next stage.
        BoostActivity.play(500L, new BoostFinishAnimListener(activity));
    }

    static void startFinishDelay(BoostFinishActivity activity) {
        activity.summaryView.setText(activity.getString(R.string.freed, activity.freed));
        activity.footerView.setText(R.string.finish_hint);
    }

    static void hideFinishViews(BoostFinishActivity activity) {
        activity.resultView.setVisibility(View.GONE);
    }

    static void showFinishCount(BoostFinishActivity activity) {
        // The "count" extra, 0 when absent, is set before the header fades in.
        activity.headerView.setText(activity.getString(R.string.apps_closed, activity.getIntent().getIntExtra("count", 0)));
        stage(activity.headerView, new BoostFinishThirdListener(activity));
    }

    void leaveFinishScreen() {
        finish();
    }

    @Override
    public void onUserInteraction() {
        // Any touch, key or trackball event sets the flag, and nothing here clears it.
        canFinish = true;
    }
}
