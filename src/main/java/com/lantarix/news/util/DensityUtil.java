/*
 * Converts dp to pixels using the display density.
 */
package com.lantarix.news.util;

import android.content.Context;

public class DensityUtil {

    public static float dip2pxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Rounds to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 2.5 dp at density 3 is 7.5,
        // plus 0.5 gives 8 px.
        return (int) (dip2pxFloat(context, dp) + 0.5f);
    }

    public static float dp2pxFloat(Context context, float dp) {
        return dip2pxFloat(context, dp);
    }
}
