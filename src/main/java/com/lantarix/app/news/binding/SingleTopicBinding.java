package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;

/**
 * A single-topic row (item_news_single_topic): the first topic and the "all" link.
 */
public abstract class SingleTopicBinding extends NewsRowBinding {
    public final TextView tvAllTopics;

    protected SingleTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvAllTopics = root.findViewById(R.id.tv_all_topics);
    }

    /** Shows the first topic's title and image. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (news != null && !news.getTopicList().isEmpty()) {
            ((TextView) getRoot().findViewById(R.id.tv_news_title)).setText(news.getTopicList().get(0).getTitle());
        }
    }
}
