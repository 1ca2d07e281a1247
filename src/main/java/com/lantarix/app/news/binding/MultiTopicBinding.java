/*
 * Extends the shared news-row binding with two views looked up once from the row's root, a list
 * for the topics and a text view for the link to all topics, while the base still binds title,
 * time and image from the row's News.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;

/**
 * A multi-topic row (item_news_mulit_topics): the topics side by side and the "all" link.
 */
public abstract class MultiTopicBinding extends NewsRowBinding {
    public final RecyclerView rvTopics;
    public final TextView tvAllTopics;

    protected MultiTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.rvTopics = root.findViewById(R.id.rv_topics);
        this.tvAllTopics = root.findViewById(R.id.tv_all_topics);
    }
}
