/*
 * Fills a subscription row from a Subscription given as variable 21: the constructor finds the
 * name and button TextViews, and bind writes both on each rebind.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;

/**
 * A subscribed author or topic: name, kind and the button that unsubscribes.
 */
public class ItemSubAuthorOrTopicBinding extends ModelRowBinding<Subscription> {
    public final TextView subName;
    public final TextView btnSubscribe;

    public ItemSubAuthorOrTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        subName = root.findViewById(R.id.sub_name);
        btnSubscribe = root.findViewById(R.id.btn_subscribe);
    }

    @Override
    protected void bind(Subscription model) {
        // For example, name "Tech" with isTopic true shows "Tech · " followed by the sub_topic
        // string; false uses sub_author instead.
        subName.setText(model.getName() + " · " + getRoot().getContext().getString(model.isTopic() ? R.string.sub_topic : R.string.sub_author));
        // The button text does not depend on the model; it is always sub_subscribed.
        btnSubscribe.setText(R.string.sub_subscribed);
    }
}
