/*
 * Adds nothing to NewsRowBinding; its constructor only forwards the component and the root to the
 * base row.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A column-news row (item_news_column_news).
 */
public abstract class ColumnNewsBinding extends NewsRowBinding {

    protected ColumnNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
