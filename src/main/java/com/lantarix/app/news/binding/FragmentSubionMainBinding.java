/*
 * Looks up this page's views once in the constructor and keeps them in public final fields: the
 * recommend area with its author and topic lists and their change buttons, and the subscribed area
 * with the subscription and feed lists. It declares no observed fields, so callers fill the lists
 * and buttons themselves.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;

public class FragmentSubionMainBinding extends ViewDataBinding {
    public final View recommendLayout;
    public final TextView changeAuthors;
    public final RecyclerView rvAuthors;
    public final TextView changeTopics;
    public final RecyclerView rvTopics;
    public final View subscribedLayout;
    public final RecyclerView rvSubscriptions;
    public final RecyclerView rvFeeds;

    public FragmentSubionMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null when the inflated layout has no view with that id, and that
        // null then stays in the final field.
        recommendLayout = root.findViewById(R.id.sub_recommend_layout);
        changeAuthors = root.findViewById(R.id.sub_change_authors);
        rvAuthors = root.findViewById(R.id.sub_rv_authors);
        changeTopics = root.findViewById(R.id.sub_change_topics);
        rvTopics = root.findViewById(R.id.sub_rv_topics);
        subscribedLayout = root.findViewById(R.id.sub_subscribed_layout);
        rvSubscriptions = root.findViewById(R.id.sub_rv_subscriptions);
        rvFeeds = root.findViewById(R.id.sub_rv_feeds);
        setRootTag(root);
    }
}
