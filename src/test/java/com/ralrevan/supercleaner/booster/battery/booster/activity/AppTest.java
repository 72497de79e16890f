/*
 * Robolectric tests of navigation and setup: the drawer through the toolbar, back and up; the
 * entry that opens the apps status screen in mode 1; back on a task-root screen; the saved
 * language and a new theme; and the privacy link. Started intents are read from each activity's
 * shadow rather than launched.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrevan.supercleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void drawerOpensClosesAndOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup toolbar = (ViewGroup) main.findViewById(R.id.toolbar);
        // Clicking every image button in the toolbar is how the test taps the navigation icon.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(main.isDrawerOpen());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertFalse(main.isDrawerOpen());
        // Back with the drawer open only closes it, and the activity keeps running.
        assertFalse(main.isFinishing());
        main.openDrawer();
        ListView entries = (ListView) ((ViewGroup) main.findViewById(R.id.left_drawer)).getChildAt(0);
        // Position 2 is the third entry, which must close the drawer and open the apps status
        // screen in mode 1.
        entries.performItemClick(null, 2, 2);
        assertFalse(main.isDrawerOpen());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppsStatusManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("mode", 0));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        // With the drawer closed, the same key finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void upTogglesTheDrawerOrPopsTheBackStack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenuItem up = new RoboMenuItem(android.R.id.home);
        assertTrue(main.onOptionsItemSelected(up));
        assertTrue(main.isDrawerOpen());
        // With the indicator off, up no longer toggles the drawer; it pops the added back-stack
        // entry and returns false.
        main.drawerToggle.setDrawerIndicatorEnabled(false);
        main.getFragmentManager().beginTransaction().add(new Fragment(), "f").addToBackStack(null).commit();
        main.getFragmentManager().executePendingTransactions();
        assertFalse(main.onOptionsItemSelected(up));
        main.getFragmentManager().executePendingTransactions();
        assertEquals(0, main.getFragmentManager().getBackStackEntryCount());
        assertFalse(main.isFinishing());
        // When the screen is not the task root and there is nothing to pop, up is expected to
        // finish it.
        shadowOf(main).setIsTaskRoot(false);
        main.onOptionsItemSelected(up);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnATaskRootScreenOpensMain() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Pins the exact flag set on the intent that reopens main.
        assertEquals(0x10008000, next.getFlags());
    }

    @Test
    public void savedLanguageAndNewThemeAreApplied() throws Exception {
        ActivityController<AboutUsActivity> older = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // commit writes synchronously, so the language is saved before the next screen is created.
        older.get().getSharedPreferences("settings", 0).edit().putString("locale", "fr").commit();
        // The pause keeps the theme's saved change time strictly later than the first screen's
        // setup, because isThemeChanged compares with >.
        Thread.sleep(5);
        AboutUsActivity themed = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent().putExtra("EXTRA_THEME_ID", android.R.style.Theme_Material)).setup().get();
        assertEquals("fr", themed.getResources().getConfiguration().locale.getLanguage());
        assertEquals(android.R.style.Theme_Material, (int) shadowOf(themed).callGetThemeResId());
        AboutUsActivity before = older.get();
        // Pausing, resuming and idling is expected to recreate the older screen, so a new instance
        // carries the saved theme.
        older.pause().resume();
        BoostTest.idle(0);
        assertNotSame(before, older.get());
        assertEquals(android.R.style.Theme_Material, (int) shadowOf(older.get()).callGetThemeResId());
    }

    @Test
    public void privacyLinkOpensThePage() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        Spanned spanned = (Spanned) text.getText();
        // Calls the span's onClick directly rather than simulating a tap.
        spanned.getSpans(0, spanned.length(), PrivacyLinkSpan.class)[0].onClick(text);
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://www.app-site.example/privacy.html", next.getDataString());
    }
}
