/*
 * Binds a column news row by handing the component and root to ColumnNewsBinding, adding nothing
 * else.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsColumnNewsBinding extends ColumnNewsBinding {

    public ItemNewsColumnNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
