/*
 * Base for the search tests. Before each test it starts an ApiStandIn on a port the system picks
 * and points HttpClient at it through a system property; after each test it stops the server and
 * clears the property. The static helpers walk a view tree depth first, poll until a condition
 * holds, and click after a pause. The helpers that wait or click then run the main looper's
 * pending tasks, so posted UI work is done before a test checks its views.
 */
package com.lantarix.news.search;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarix.news.StandIn;
import com.lantarix.news.network.HttpClient;
import com.lantarix.news.standin.ApiStandIn;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The API stand-in on a free port, and finding, waiting for and tapping views. */
public abstract class SearchTestSupport {

    protected ApiStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = new ApiStandIn();
        // Port 0 lets the system choose a free port. start returns the base URL, and HttpClient
        // reads it from this property.
        System.setProperty(HttpClient.BASE_URL_PROPERTY, standIn.start(0));
    }

    @After
    public void stopStandIn() {
        standIn.stop();
        // Cleared so that no later test class reaches a server that has already stopped.
        System.clearProperty(HttpClient.BASE_URL_PROPERTY);
    }

    /**
     * After the condition holds, the main looper is drained so results posted back to it are
     * applied to the views.
     */
    public static void await(BooleanSupplier condition) {
        StandIn.await(condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> findAll(View root, Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && test.test((T) root)) {
            found.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type, test));
            }
        }
        return found;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        List<T> all = findAll(root, type, v -> true);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The shown TextView whose text is exactly the given one, or null. */
    public static TextView text(View root, String text) {
        // contentEquals compares against any CharSequence, spanned text included; views for which
        // isShown is false are skipped.
        List<TextView> all = findAll(root, TextView.class, v -> v.isShown() && text.contentEquals(v.getText()));
        return all.isEmpty() ? null : all.get(0);
    }

    /** Taps after the app's fast-click interval, so the tap is not dropped. */
    public static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // An interrupt ends the test as a failure rather than tapping early.
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs the work the click posted before returning to the test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
