/*
 * Resolves colours, dimensions, strings, drawables and bitmaps through the application context, so
 * callers need no context of their own. getBitmap falls back from decoding to drawing.
 */
package com.lantarix.news.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lantarix.news.App;

public class ResourceUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return App.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    public static String getString(int stringRes) {
        return App.getContext().getString(stringRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(App.getContext(), drawableRes);
    }

    /**
     * Decodes a bitmap drawable; an XML drawable (shape, vector) is drawn at its intrinsic size,
     * or 1 px where it has none.
     */
    public static Bitmap getBitmap(int drawableRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), drawableRes);
        // decodeResource gives null for resources that are not bitmap files, such as XML
        // drawables.
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = getDrawable(drawableRes);
        // A drawable without an intrinsic size reports -1, which Math.max turns into 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw, or the drawable paints into an empty area.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
