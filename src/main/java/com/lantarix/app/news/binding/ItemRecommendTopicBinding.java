/*
 * Shows a News title in a single TextView: the view is looked up by id in the constructor, and
 * bind, which ModelRowBinding calls only for a non-null model, sets the title text.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

/**
 * A news title row, bound from a News.
 */
public class ItemRecommendTopicBinding extends ModelRowBinding<News> {
    public final TextView newsTitle;

    public ItemRecommendTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        newsTitle = root.findViewById(R.id.news_title);
    }

    @Override
    protected void bind(News model) {
        newsTitle.setText(model.getTitle());
    }
}
