/*
 * A NewsRowBinding subtype that adds nothing: its constructor just hands both arguments to the
 * base.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsTextOnlyBinding extends NewsRowBinding {

    public ItemNewsTextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
