/*
 * Forwards the binding component and root to NewsRowBinding unchanged; every view and binding step
 * comes from that base.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsSingleImageLongTitleBinding extends NewsRowBinding {

    public ItemNewsSingleImageLongTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
