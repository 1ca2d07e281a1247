package com.lantarix.news.util;

import android.view.MotionEvent;
import android.view.View;

public class ClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    /** True for a click that comes within the interval of the one before, which callers then drop. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** Drops a tap on the view that comes within the interval of the tap before. */
    public static void debounce(View view) {
        view.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_UP && isFastClick());
    }
}
