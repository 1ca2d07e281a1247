/*
 * Binds a column row through NewsRowBinding alone, with no views or logic of its own.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsColumnBinding extends NewsRowBinding {

    public ItemNewsColumnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
