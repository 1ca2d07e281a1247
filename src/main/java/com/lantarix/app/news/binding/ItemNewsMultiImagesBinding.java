/*
 * Binds the multi image news row through NewsRowBinding alone, adding no views or logic.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsMultiImagesBinding extends NewsRowBinding {

    public ItemNewsMultiImagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
