/*
 * Holds the four views of a single-image news row, an image container and focus, title and time
 * texts, and the News they show. The views come in through the constructor and are stored
 * unchanged. Binding the News to them is left to the subclass's setNews.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lantarix.news.model.News;

/**
 * Base type for a single-image news row (layout item_topic_rv): image, title, update time and
 * focus count, bound from a News.
 */
public abstract class NewsSingleImageItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout imageLayout;
    @NonNull
    public final android.widget.TextView focusText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * Null until a subclass sets it; getNews returns it unchanged.
     */
    @Bindable
    protected News news;

    protected NewsSingleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout imageLayout
        , android.widget.TextView focusText
        , android.widget.TextView titleText
        , android.widget.TextView timeText
    ) {
        // Three of the view parameters are TextViews, so passing them out of order compiles but
        // stores each in the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = imageLayout;
        this.focusText = focusText;
        this.titleText = titleText;
        this.timeText = timeText;
    }
    /**
     * Nullable by annotation, so the subclass must handle a null News.
     */
    public abstract void setNews(@Nullable News news);
    @Nullable
    public News getNews() {
        return news;
    }
}
