/*
 * Binds nothing: it has no views, variables or watched fields, and its constructor only tags the
 * root view with this binding for lookup.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUnRegisterBinding extends ViewDataBinding {

    public ActivityUnRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
