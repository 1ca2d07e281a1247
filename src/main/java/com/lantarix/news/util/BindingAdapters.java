package com.lantarix.news.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lanjing.R;

/**
 * Binding adapters the layouts call; image loading and visibility are those of BindingUtils.
 */
public class BindingAdapters {

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
            Boolean circle, Integer radius, Boolean fitCenter, Boolean skipMemoryCache) {
        BindingUtils.loadImage(view, url, placeholder, error, circle, radius, fitCenter, skipMemoryCache);
    }

    public static void setVisible(View view, boolean visible) {
        BindingUtils.setVisible(view, visible);
    }

    /**
     * Shows the follow button as followed (selected) or not.
     */
    public static void setFollowState(TextView view, boolean followed) {
        view.setText(followed ? R.string.attentioned : R.string.attention);
        view.setSelected(followed);
    }
}
