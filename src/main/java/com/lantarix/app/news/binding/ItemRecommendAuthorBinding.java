/*
 * Fills a recommended-author row from a User: the constructor finds the name and subscribe
 * TextViews once, and ModelRowBinding calls bind with the non-null user on each rebind after
 * variable 21 is set.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;

/**
 * A recommended author: name and subscribe button, bound from a User.
 */
public class ItemRecommendAuthorBinding extends ModelRowBinding<User> {
    public final TextView authorName;
    public final TextView btnSubscribe;

    public ItemRecommendAuthorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        authorName = root.findViewById(R.id.author_name);
        btnSubscribe = root.findViewById(R.id.btn_subscribe);
    }

    @Override
    protected void bind(User model) {
        authorName.setText(model.getNickName());
        // Picks the label by subscription state; setText takes the string resource id and resolves
        // it through the view's resources.
        btnSubscribe.setText(model.isSubscribed() ? R.string.sub_subscribed : R.string.sub_subscribe);
    }
}
