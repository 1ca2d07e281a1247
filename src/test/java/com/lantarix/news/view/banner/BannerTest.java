/*
 * Builds Banner views in a plain Activity and advances the main looper's clock with idleFor to see
 * when the banner turns its page. show() fills a banner with count NewsBanner items parsed from
 * JSON and returns its wrapper adapter. The adapter's real position is the index among those
 * items. wait() advances looper time, not wall time, so tests finish at once.
 */
package com.lantarix.news.view.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.lantarix.app.news.R;
import com.lanjinger.common.widget.scrollview.discretescrollview.DiscreteAdapterWrapper;
import com.lantarix.news.model.NewsBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * The banner plays on every 5 s with two or more items, round from the last to the first, not with
 * one, and pauses while touched.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private DiscreteAdapterWrapper show(Banner<NewsBanner> banner, int count) {
        activity.setContentView(banner);
        NewsBanner[] items = new NewsBanner[count];
        for (int i = 0; i < count; i++) {
            items[i] = new Gson().fromJson("{\"id\":\"" + i + "\",\"title\":\"b" + i + "\"}", NewsBanner.class);
        }
        banner.setData(Arrays.asList(items));
        // Idling runs the work setData posted, including any autoplay scheduling.
        shadowOf(Looper.getMainLooper()).idle();
        return banner.wrapperAdapter;
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void playsOnlyWithTwoOrMoreItemsAndPausesWhileTouched() {
        Banner<NewsBanner> single = new Banner<>(activity);
        show(single, 1);
        // With one item no autoplay timer is created.
        assertNull(single.autoPlayTimer);

        Banner<NewsBanner> banner = new Banner<>(activity);
        DiscreteAdapterWrapper list = show(banner, 3);
        // At 4 s the banner is still on item 0; by 6 s one 5 s step has moved it to item 1.
        wait(4);
        assertEquals(0, list.getRealCurrentPosition());
        wait(2);
        assertEquals(1, list.getRealCurrentPosition());

        long now = SystemClock.uptimeMillis();
        // While the press is held the banner stays on item 1 even 11 s later.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wait(11);
        assertEquals(1, list.getRealCurrentPosition());
        // Release restarts the turning: within 6 s it moves to item 2, and 5 s later it wraps from
        // the last item to item 0.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        wait(6);
        assertEquals(2, list.getRealCurrentPosition());
        wait(5);
        assertEquals(0, list.getRealCurrentPosition());
    }

    @Test
    public void stopsOffScreenGoesOnWhenBackAndKeepsItsLayoutsAutoPlayOff() {
        Banner<NewsBanner> banner = new Banner<>(activity);
        DiscreteAdapterWrapper list = show(banner, 3);
        // Replacing the content detaches the banner, and afterwards nothing is left scheduled on
        // the looper.
        activity.setContentView(new View(activity));
        wait(1);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Attaching it again resumes play: within 6 s one step reaches item 1.
        activity.setContentView(banner);
        wait(6);
        assertEquals(1, list.getRealCurrentPosition());

        // With banner_auto_play set to false the banner stays on item 0 after 6 s.
        AttributeSet noAutoPlay = Robolectric.buildAttributeSet().addAttribute(R.attr.banner_auto_play, "false").build();
        Banner<NewsBanner> still = new Banner<>(activity, noAutoPlay);
        DiscreteAdapterWrapper stillList = show(still, 3);
        wait(6);
        assertEquals(0, stillList.getRealCurrentPosition());
    }
}
