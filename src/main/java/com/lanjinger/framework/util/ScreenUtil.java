package com.lanjinger.framework.util;

import com.lantarix.news.App;

public class ScreenUtil {

    /** Screen width in px in the current orientation. */
    public static int getScreenWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
