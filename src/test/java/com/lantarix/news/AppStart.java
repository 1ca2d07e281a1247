/*
 * Launches MainActivity under Robolectric with native graphics, against an ApiStandIn server
 * started for the class. It draws the decor view into a bitmap saved as a PNG and prints every
 * visible non-empty text. The server URL is set as a system property before any app code runs. The
 * server is stopped in a finally block whatever the outcome.
 */
package com.lantarix.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarix.news.network.HttpClient;
import com.lantarix.news.standin.ApiStandIn;
import com.lantarix.news.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start under Robolectric: starts the API stand-in, points the app at it, launches
 * MainActivity, writes the screen to a PNG (shot.path, default target/screen.png) and prints the
 * texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static ApiStandIn standIn;

    /** Before the app is created, so its start (App.onCreate) reaches the stand-in too. */
    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = new ApiStandIn();
        // Port 0 lets the server pick a free port. start returns the base URL that the app reads
        // from this property.
        System.setProperty(HttpClient.BASE_URL_PROPERTY, standIn.start(0));
    }

    @Test
    public void startMainActivity() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Idling the main looper lets posted work and answers delivered to it run before the
            // screen is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View root = controller.get().getWindow().getDecorView();
            // With native graphics mode, draw renders real pixels. The bitmap takes the laid-out
            // size of the decor view.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("shot.path", "target/screen.png"))) {
                // PNG is lossless, so the quality of 100 has no effect. compress returns false if
                // writing fails.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("screen texts:" + texts);
            assertTrue(texts.length() > 0);
        } finally {
            standIn.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, whether it is INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each text is appended as " [text]" in depth-first view order.
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
