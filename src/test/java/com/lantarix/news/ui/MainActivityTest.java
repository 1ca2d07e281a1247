/*
 * Starts MainActivity and checks its bottom bar: it is visible, has at least two items with 新闻
 * first, and selecting the find tab records a tracking event labelled 底栏-发现.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantarix.analytics.tracking.event.EventTracker;
import com.lantarix.app.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithBottomBarAndTracksStart() {
        // try-with-resources closes the controller at the end, taking the activity through its
        // teardown.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            BottomNavigationView bottomBar = controller.get().findViewById(R.id.main_bottom_bar);
            assertEquals(View.VISIBLE, bottomBar.getVisibility());
            assertEquals("新闻", bottomBar.getMenu().getItem(0).getTitle().toString());
            assertTrue(bottomBar.getMenu().size() >= 2);

            bottomBar.setSelectedItemId(R.id.main_tab_find);
            // The newest event is last in EventTracker's list, and it is read straight after
            // selection, so the event must be recorded synchronously.
            EventTracker.Event last = EventTracker.getEvents().get(EventTracker.getEvents().size() - 1);
            assertEquals("底栏-发现", last.getLabel());
        }
    }
}
