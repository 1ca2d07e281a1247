/*
 * Base for the news-row bindings. It looks up optional title, time and image views once, keeps
 * either a News or a FindNews, and writes them to the views when executeBindings runs. Every
 * setter funnels into invalidateAll, which sets a dirty flag and asks ViewDataBinding to schedule
 * a rebind. hasPendingBindings reports that flag, and executeBindings clears it before writing
 * views. Subclasses call super.executeBindings first and then bind their own views.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.util.ImageLoader;

/**
 * Base of the news-row bindings: the row's News (variable 21) fills its title (tv_news_title),
 * time (tv_news_time) and image (iv_news_image) where the layout has them; a find-page FindNews
 * (the find page's water news) fills the title and image.
 */
public abstract class NewsRowBinding extends ViewDataBinding {
    protected News news;
    private FindNews findNews;
    private final TextView titleView;
    private final TextView timeView;
    private final ImageView imageView;
    /**
     * Starts true so a binding reports pending work before any variable is set, and the first bind
     * still clears the views.
     */
    private boolean dirty = true;

    protected NewsRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.tv_news_title);
        timeView = root.findViewById(R.id.tv_news_time);
        imageView = root.findViewById(R.id.iv_news_image);
        // Tags the root so ViewDataBinding can find this binding again from the row's view.
        setRootTag(root);
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
        // Fires a change for id 21 to any property listeners and then schedules the rebind that
        // actually writes the views.
        notifyPropertyChanged(21);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A FindNews under id 21 is kept apart from news. Because executeBindings prefers news, a
        // FindNews only shows while news is null.
        if (variableId == 21 && variable instanceof FindNews) {
            findNews = (FindNews) variable;
            invalidateAll();
            return true;
        }
        // Any other value under id 21 goes to setNews. A null value is not a FindNews, so it lands
        // here and clears the row's news.
        if (variableId == 21) {
            setNews((News) variable);
            return true;
        }
        // Unknown ids return false, which tells the caller this binding has no such variable.
        // Subclasses check their own ids before delegating here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so an invalidateAll raised during the writes marks
        // the row dirty again instead of being lost.
        dirty = false;
        if (titleView != null) {
            // News wins over FindNews. With news set, its title is shown; with only findNews, that
            // title; with neither, the text is cleared to null.
            titleView.setText(news == null ? findNews == null ? null : findNews.getTitle() : news.getTitle());
        }
        if (timeView != null) {
            // Time comes only from News, so a row holding just a FindNews gets an empty time.
            timeView.setText(news == null ? null : news.getDisplayTime());
        }
        // With neither model set the image is left untouched, while the text views are cleared.
        // The load passes a corner radius of 4 to ImageLoader.
        if (imageView != null && (news != null || findNews != null)) {
            ImageLoader.with(imageView.getContext()).radius(4).load(news != null ? news.getImgUrl() : findNews.getCoverUrl()).into(imageView);
        }
    }
}
