package com.lantarix.news.util;

import androidx.core.content.ContextCompat;

import com.lantarix.news.App;

public class ResourceUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return App.getContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
