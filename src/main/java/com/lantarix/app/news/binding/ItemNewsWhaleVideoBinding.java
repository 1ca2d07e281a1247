/*
 * Thin subclass of WhaleVideoBinding: the constructor forwards its two arguments and nothing else
 * is added.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsWhaleVideoBinding extends WhaleVideoBinding {

    public ItemNewsWhaleVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
