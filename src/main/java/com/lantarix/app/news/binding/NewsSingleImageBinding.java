/*
 * Adds a nested extra-info binding, built over the layout_news_extra child, to a single-image row.
 * Each executeBindings of this row passes the same News on and executes the nested binding right
 * away, so both parts show the same news in one pass.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;

/**
 * A single-image row (item_news_single_image): the container holding the title and the footer beside the image.
 */
public abstract class NewsSingleImageBinding extends NewsRowBinding {
    public final TextView titleView;
    public final View container;
    public final ItemNewsLayoutExtraBinding newsItem;

    protected NewsSingleImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Same view the base looks up privately as its title view, exposed here as a public field.
        this.titleView = root.findViewById(R.id.tv_news_title);
        this.container = root.findViewById(R.id.layout_news_container);
        this.newsItem = new ItemNewsLayoutExtraBinding(bindingComponent, root.findViewById(R.id.layout_news_extra));
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A FindNews alone gives the nested binding a null News.
        newsItem.setNews(news);
        newsItem.executePendingBindings();
    }
}
