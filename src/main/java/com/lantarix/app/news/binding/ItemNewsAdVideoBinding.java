/*
 * Binds the ad video row by handing construction wholly to NewsAdVideoBinding, adding nothing
 * else.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsAdVideoBinding extends NewsAdVideoBinding {

    public ItemNewsAdVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
