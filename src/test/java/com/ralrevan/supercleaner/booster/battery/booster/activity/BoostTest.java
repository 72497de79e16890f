/*
 * Robolectric tests for the boost flow, with Device standing in for the platform ActivityManager:
 * it reports each process's memory and records which packages were closed and when. setUp runs
 * AsyncTask work inline, clears leftover animations and Device's static lists, then installs three
 * running apps plus this app's own process. Each test builds an activity, advances the main looper
 * clock with idle so delayed steps and animations run, then checks what was closed, the PAGE_BOOST
 * preference, the intent to BoostFinishActivity and whether the activity is finishing. Device's
 * lists are static and shared by every test, so setUp must clear them before each one.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import com.nineoldandroids.animation.ValueAnimator;
import com.ralrevan.supercleaner.R;
import com.ralrevan.supercleaner.booster.battery.booster.util.RunningAppsScanner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostTest.Device.class)
public class BoostTest {

    /** The device's memory answers (pid KB each) and the apps it closed. */
    @Implements(ActivityManager.class)
    public static class Device extends ShadowActivityManager {
        /**
         * Holds the packages in the order they were closed; sorted() later reorders this same list
         * in place.
         */
        static List<String> killed = new ArrayList<>();
        static List<Long> times = new ArrayList<>();

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // Reports the first pid as the process's PSS in KB, so pid 2000 reads as 2000 KB and
            // the expected totals can be worked out from the pids alone.
            info.dalvikPss = pids[0];
            return new Debug.MemoryInfo[] {info};
        }

        @Implementation
        protected void killBackgroundProcesses(String pkg) {
            killed.add(pkg);
            // Uptime at each close, so killStepsAreSlowForTheFirstThreeApps can measure the gaps
            // between closes.
            times.add(SystemClock.uptimeMillis());
        }
    }

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs AsyncTask background work on the calling thread, so the scan finishes during
        // setup() and no separate thread has to be waited for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The animation library keeps its animations across tests, but not their next frame.
        ValueAnimator.clearAllAnimations();
        Device.killed.clear();
        Device.times.clear();
        running("a.one", "b.two", "c.three");
    }

    void running(String... packages) {
        List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<>();
        for (int i = 0; i < packages.length; i++)
            list.add(new ActivityManager.RunningAppProcessInfo(packages[i], 1000 * (i + 1), null));
        // This app's own process is always listed with pid 9; the expected totals of 6000 KB and 3
        // apps show it is never closed or counted.
        list.add(new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 9, null));
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(list);
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task that falls due, including
        // delayed posts and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static BoostActivity boost(boolean power) {
        ActivityController<BoostActivity> c = Robolectric.buildActivity(BoostActivity.class,
                new Intent().putExtra("needAccessibility", power));
        return c.setup().get();
    }

    static void accessibility(boolean on) {
        shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(on);
    }

    void assertBoostedAll(BoostActivity activity) {
        idle(5000);
        assertEquals(Arrays.asList("a.one", "b.two", "c.three"), sorted(Device.killed));
        // 1000 + 2000 + 3000 KB = 6000 KB, stored in bytes as 6000 × 1024 = 6,144,000.
        assertEquals(6000L * 1024, context.getSharedPreferences("settings", 0).getLong("PAGE_BOOST", -1));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoostFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(6000L * 1024, finish.getLongExtra("memory", 0));
        assertEquals(3, finish.getIntExtra("count", 0));
        assertTrue(activity.isFinishing());
    }

    static List<String> sorted(List<String> list) {
        // Close order is not asserted, only the set of apps, so the list is sorted before
        // comparing.
        list.sort(null);
        return list;
    }

    @Test
    public void boostFromMainClosesTheOtherAppsAndOpensTheFinishScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.boost).performClick();
        // Builds the boost screen from the intent MainActivity actually started, so its extras are
        // the ones MainActivity sets.
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertBoostedAll(activity);
        // A scan right after skips the apps just boosted.
        assertTrue(RunningAppsScanner.scanRunningApps(context).isEmpty());
    }

    @Test
    public void killStepsAreSlowForTheFirstThreeApps() {
        // Five apps give five closes; the loop checks the gaps a→b, b→c and c→d are each at least
        // 300 ms, and the last check requires d→e under 100 ms.
        running("a", "b", "c", "d", "e");
        BoostActivity activity = boost(false);
        idle(5000);
        assertEquals(1000, activity.animDuration);
        List<Long> t = Device.times;
        for (int i = 1; i < 4; i++)
            assertTrue(t.get(i) - t.get(i - 1) >= 300);
        assertTrue(t.get(4) - t.get(3) < 100);
    }

    @Test
    public void nothingToFreeSavesZeroAndCloses() {
        // No packages leaves only this app's own process, which is never closed, so nothing can be
        // freed.
        running();
        BoostActivity activity = boost(false);
        idle(10);
        assertTrue(activity.isFinishing());
        assertEquals(0L, context.getSharedPreferences("settings", 0).getLong("PAGE_BOOST", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void powerBoostGoesThroughTheAccessibilitySettings() {
        BoostActivity activity = boost(true);
        assertTrue(activity.boostDialog.dialog.isShowing());
        // -1 is DialogInterface.BUTTON_POSITIVE, the button that opens the accessibility settings
        // for a result.
        activity.boostDialog.dialog.getButton(-1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", settings.getAction());
        idle(500);
        assertNotNull(ShadowToast.getLatestToast());
        // Coming back with accessibility still off leaves the choice open.
        shadowOf(activity).receiveResult(settings, 0, null);
        idle(10);
        assertTrue(activity.boostDialog.dialog.isShowing());
        assertTrue(Device.killed.isEmpty());
        accessibility(true);
        shadowOf(activity).receiveResult(settings, 0, null);
        assertFalse(activity.boostDialog.dialog.isShowing());
        assertBoostedAll(activity);
    }

    @Test
    public void normalChoiceBoostsAtOnce() {
        BoostActivity activity = boost(true);
        // -2 is DialogInterface.BUTTON_NEGATIVE, the normal boost.
        activity.boostDialog.dialog.getButton(-2).performClick();
        assertFalse(activity.boostDialog.dialog.isShowing());
        assertBoostedAll(activity);
    }

    @Test
    public void backOnTheDialogClosesThePowerBoost() {
        BoostActivity activity = boost(true);
        activity.boostDialog.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(5000);
        assertFalse(activity.boostDialog.dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertTrue(Device.killed.isEmpty());
    }

    @Test
    public void powerBoostWithAccessibilityOnNeedsNoDialog() {
        accessibility(true);
        BoostActivity activity = boost(true);
        // With accessibility already on, the dialog is never created, so the field stays null.
        assertNull(activity.boostDialog);
        assertBoostedAll(activity);
    }

    @Test
    public void finishScreenShowsTheResultAndLeavesUnlessTouched() {
        // 3L << 20 is 3,145,728 bytes, which the screen shows as 3.1 MB, a unit of 1,000,000
        // bytes.
        Intent intent = new Intent().putExtra("memory", 3L << 20).putExtra("count", 3);
        BoostFinishActivity leaving = Robolectric.buildActivity(BoostFinishActivity.class, intent).setup().get();
        // The user acts before the stages run through.
        ActivityController<BoostFinishActivity> staying = Robolectric.buildActivity(BoostFinishActivity.class, intent);
        // The interaction comes before setup(), so it is already recorded when the timed stages
        // start.
        staying.get().onUserInteraction();
        staying.setup();
        idle(5000);
        assertEquals("3 apps closed", leaving.headerView.getText().toString());
        assertEquals("3.1 MB freed", leaving.summaryView.getText().toString());
        // 0 is View.VISIBLE.
        assertEquals(0, leaving.footerView.getVisibility());
        assertTrue(leaving.isFinishing());
        assertFalse(staying.get().isFinishing());
    }
}
