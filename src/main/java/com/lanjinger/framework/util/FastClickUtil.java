package com.lanjinger.framework.util;

import android.view.View;

import com.lantarix.news.util.ClickUtil;

public class FastClickUtil {

    /** A second click on the same view within the fast-click window of ClickUtil. */
    public static boolean isDoubleClick(View view) {
        return ClickUtil.isFastClick(view);
    }
}
