/*
 * Binds a Feed into a topic block: the constructor looks up the title, source and news-list views
 * once, and bind writes the title and the source plus display time.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Feed;

/**
 * A topic's news in the feed: title, source and the list of its news.
 */
public class ItemSubionMulitTopicsBinding extends ModelRowBinding<Feed> {
    public final TextView topicsTitle;
    public final TextView topicsSource;
    /**
     * bind never touches this list, so its adapter and items are not set by this class.
     */
    public final RecyclerView topicsRvNews;

    public ItemSubionMulitTopicsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        topicsTitle = root.findViewById(R.id.topics_title);
        topicsSource = root.findViewById(R.id.topics_source);
        topicsRvNews = root.findViewById(R.id.topics_rv_news);
    }

    @Override
    protected void bind(Feed model) {
        topicsTitle.setText(model.getTitle());
        // Source and time are joined by two spaces, for example "Wire  10:30".
        topicsSource.setText(model.getSource() + "  " + model.getDisplayTime());
    }
}
