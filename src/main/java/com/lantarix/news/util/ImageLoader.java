/*
 * Collects a URL, a corner radius and placeholder and error drawables through chained setters. It
 * then either hands them to BindingUtils.loadImage to show in an ImageView, or asks Glide to
 * download the URL to a file. The setters only store values, so they may come in any order before
 * into() or addListener().
 */
package com.lantarix.news.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Glide 图片加载：with(context).radius(..).load(url).placeholder(..).error(..).into(view)，
 * 或 with(context).load(url).addListener(..) 只下载文件。
 */
public class ImageLoader {
    private final Context context;
    private String url;
    private int radius;
    /**
     * Drawable resource ids; 0, the default, means none and becomes a null drawable.
     */
    private int placeholder;
    private int error;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** Corner radius in dp; the image is centre-cropped first. */
    public ImageLoader radius(int radiusDp) {
        radius = radiusDp;
        return this;
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader placeholder(int drawableRes) {
        placeholder = drawableRes;
        return this;
    }

    public ImageLoader error(int drawableRes) {
        error = drawableRes;
        return this;
    }

    public void into(ImageView view) {
        // The drawables are resolved with the view's context; the remaining arguments are passed
        // as null.
        BindingUtils.loadImage(view, url, drawable(view, placeholder), drawable(view, error), null, radius, null, null);
    }

    /**
     * Downloads the image into Glide's disk cache and reports the file to listener, which Glide
     * may call on a background thread.
     */
    public void addListener(RequestListener<File> listener) {
        // submit() starts the request without a target view, so the file arrives only through the
        // listener.
        Glide.with(context).downloadOnly().load(url).addListener(listener).submit();
    }

    private static Drawable drawable(ImageView view, int drawableRes) {
        return drawableRes == 0 ? null : AppCompatResources.getDrawable(view.getContext(), drawableRes);
    }
}
