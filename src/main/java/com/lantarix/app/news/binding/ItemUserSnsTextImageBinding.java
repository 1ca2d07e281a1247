/*
 * Carries no views or variables; zero observable fields are registered and the root view is tagged
 * with this binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUserSnsTextImageBinding extends ViewDataBinding {

    public ItemUserSnsTextImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
