package com.lantarix.news.util;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500L;
    private static long lastClickTime;
    private static long lastIdClickTime;
    private static int lastClickId;

    /** True for a click that comes within the interval of the one before, which callers then drop. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /**
     * True for a click on the view with this id within the interval of the last click let through
     * on it; a click on another id is never fast.
     */
    public static boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == lastClickId && now - lastIdClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickId = viewId;
            lastIdClickTime = now;
        }
        return fast;
    }

    public static boolean isFastClick(View view) {
        return isFastClick(view.getId());
    }

    /** Drops a tap on the view that comes within the interval of the tap before. */
    public static void debounce(View view) {
        view.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_UP && isFastClick());
    }

    /** Lines the text takes in textView's paint and spacing at width px; 0 for empty text. */
    public static int getLineCount(TextView textView, int width, CharSequence text) {
        if (text == null || text.length() == 0 || width <= 0) {
            return 0;
        }
        return layout(textView, width, text).getLineCount();
    }

    static StaticLayout layout(TextView textView, int width, CharSequence text) {
        return new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
