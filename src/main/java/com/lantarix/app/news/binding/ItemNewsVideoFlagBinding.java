/*
 * Only delegates construction to NewsRowBinding; with no fields or overrides, it binds exactly as
 * that base does.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsVideoFlagBinding extends NewsRowBinding {

    public ItemNewsVideoFlagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
