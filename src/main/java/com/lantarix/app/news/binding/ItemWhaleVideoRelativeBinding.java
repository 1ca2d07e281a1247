/*
 * Subclass of NewsRowBinding that only forwards its constructor arguments; all binding behaviour
 * is inherited from that base unchanged.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWhaleVideoRelativeBinding extends NewsRowBinding {

    public ItemWhaleVideoRelativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
