/*
 * Looks up the title and subscribe views once, then fills them in bind from a Topic.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Topic;

/**
 * A recommended topic: title and subscribe button, bound from a Topic.
 */
public class ItemAttentionTopicBinding extends ModelRowBinding<Topic> {
    public final TextView topicTitle;
    public final TextView btnSubscribe;

    public ItemAttentionTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        topicTitle = root.findViewById(R.id.topic_title);
        btnSubscribe = root.findViewById(R.id.btn_subscribe);
    }

    @Override
    protected void bind(Topic model) {
        topicTitle.setText(model.getTitle());
        // An unsubscribed topic shows the sub_subscribe label and any other topic shows
        // sub_subscribed; bind reads the model directly, so it expects a non-null Topic.
        btnSubscribe.setText(model.isNotSubscribed() ? R.string.sub_subscribe : R.string.sub_subscribed);
    }
}
