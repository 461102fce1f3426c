/*
 * Runs the app in Robolectric from its launcher activity and follows every activity the app starts
 * by itself, one after another. Each screen is built through setup() and then given up to 4 s to
 * start another activity, whether it is started through the application or through the activity.
 * The loop stops at the first screen that starts nothing. That screen's decor view is then drawn
 * into a bitmap and saved as a PNG.
 */
package com.melridor.worthplatform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): TestMyBaseApp brings up the backend stand-in, then the app runs from its launcher
 * activity through every screen it opens by itself and writes a PNG of the screen it stops on.
 * {@code -Dstart.launch=later} starts as a later launch (the guide already seen); {@code -Dstart.png} names the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if ("later".equals(System.getProperty("start.launch"))) {
            // commit() writes synchronously, so the flag is stored before the launcher activity
            // reads it.
            app.getSharedPreferences("isFirstIn", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        }
        ShadowApplication shadowApp = shadowOf(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The class is resolved from the intent's component name and each step's name is
            // printed, so the log shows the path taken.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + type.getSimpleName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            Activity current = screen;
            long end = System.currentTimeMillis() + 4000;
            // The time check makes the condition true after 4 s, well before waitUntil's 10 s
            // failure, so a screen that starts nothing ends the loop quietly.
            TestSupport.waitUntil(() -> shadowApp.peekNextStartedActivity() != null
                    || shadowOf(current).peekNextStartedActivity() != null || System.currentTimeMillis() > end);
            // The application-level queue is checked first and the activity's own queue only when
            // it is empty; both calls consume what they return.
            intent = shadowApp.getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(current).getNextStartedActivity();
            }
        }
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // With no start.png property the file is written to target/start.png.
        String png = System.getProperty("start.png", "target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG of " + screen.getClass().getSimpleName() + " written to " + png);
    }
}
