/*
 * Abstract base whose generated subclass finds the five views and hands them to this constructor,
 * which only stores them in final fields. setNews is left to the subclass to implement, while
 * getNews reads mNews back, so the two must agree on that field.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lantarix.news.model.find.FindNews;

/**
 * Base type for a find-page news item (layout item_hot_album): cover, title, host icon and read
 * count, bound from a FindNews.
 */
public abstract class FindNewsItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;
    @NonNull
    public final android.widget.ImageView hostIcon;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView readNumView;
    /**
     * mNews stays null until a subclass assigns it, and getNews returns whatever was stored last.
     */
    @Bindable
    protected FindNews mNews;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields the
     * subclass may register; the view arguments arrive already found and cast.
     */
    protected FindNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideLineBottom
        , android.widget.ImageView hostIcon
        , android.widget.ImageView coverImage
        , android.widget.TextView titleView
        , android.widget.TextView readNumView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineBottom = guideLineBottom;
        this.hostIcon = hostIcon;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.readNumView = readNumView;
    }
    public abstract void setNews(@Nullable FindNews news);
    @Nullable
    public FindNews getNews() {
        return mNews;
    }
}
