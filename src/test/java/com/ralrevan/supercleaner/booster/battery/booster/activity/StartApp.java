/*
 * Native graphics mode makes the decor view draw real pixels, so the saved image shows what a
 * launcher start would render. The main looper is idled after the drawer opens, so layout and
 * posted work finish before the tree is printed and drawn. Each drawer click is then paired with
 * the next intent the activity started, in row order.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as a launcher does it: prints what the main screen and its drawer show, writes
 * target/main-screen.png, then opens each drawer entry.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        main.openDrawer();
        // Runs the pending layout passes; without them the decor view may still measure 0 × 0, and
        // Bitmap.createBitmap throws on a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target folder makes the
        // stream throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The drawer's list is the first child of the left_drawer view.
        ListView drawer = (ListView) ((ViewGroup) main.findViewById(com.ralrevan.supercleaner.R.id.left_drawer)).getChildAt(0);
        for (int i = 0; i < drawer.getCount(); i++) {
            // Passes no row view and uses the position as the id. getNextStartedActivity removes
            // each intent as it reads it, so every row reads only its own.
            drawer.performItemClick(null, i, i);
            System.out.println(drawer.getItemAtPosition(i) + " opens " + shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        }
    }

    private static void print(View view) {
        // A view that is GONE or INVISIBLE hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
    }
}
