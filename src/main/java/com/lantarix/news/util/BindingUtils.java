package com.lantarix.news.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters the layouts call.
 */
public class BindingUtils {

    /**
     * Loads url into view through Glide. A null argument means the default: no error drawable, no
     * circle, square corners, center crop, memory cache on. radius is in dp.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
            Boolean circle, Integer radius, Boolean fitCenter, Boolean skipMemoryCache) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        boolean fit = Boolean.TRUE.equals(fitCenter);
        if (Boolean.TRUE.equals(circle)) {
            options = options.circleCrop();
        } else if (radius != null && radius > 0) {
            int px = Math.round(radius * view.getResources().getDisplayMetrics().density);
            options = options.transform(fit ? new FitCenter() : new CenterCrop(), new RoundedCorners(px));
        } else {
            options = fit ? options.fitCenter() : options.centerCrop();
        }
        if (Boolean.TRUE.equals(skipMemoryCache)) {
            options = options.skipMemoryCache(true);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts view below the card with id cardId, when view sits in a ConstraintLayout.
     */
    public static void setCardId(View view, int cardId) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) params;
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.topToBottom = cardId;
            view.setLayoutParams(lp);
        }
    }
}
