/*
 * Binds a news row through NewsRowBinding and also exposes the root view as footerView, so that
 * field always equals getRoot().
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsLayoutExtraBinding extends NewsRowBinding {

    /** The row's footer: the included layout's root. */
    public final View footerView;

    public ItemNewsLayoutExtraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        footerView = root;
    }
}
