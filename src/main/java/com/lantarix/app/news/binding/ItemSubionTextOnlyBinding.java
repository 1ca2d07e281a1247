/*
 * Fills a feed article row from a Feed: two TextViews found by id in the constructor get the title
 * and the source with its display time on each rebind.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Feed;

/**
 * A feed article: title, source and time, bound from a Feed.
 */
public class ItemSubionTextOnlyBinding extends ModelRowBinding<Feed> {
    public final TextView feedTitle;
    public final TextView feedSource;

    public ItemSubionTextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        feedTitle = root.findViewById(R.id.feed_title);
        feedSource = root.findViewById(R.id.feed_source);
    }

    @Override
    protected void bind(Feed model) {
        feedTitle.setText(model.getTitle());
        // Plain string concatenation, so a null source or time appears as the text "null".
        feedSource.setText(model.getSource() + "  " + model.getDisplayTime());
    }
}
