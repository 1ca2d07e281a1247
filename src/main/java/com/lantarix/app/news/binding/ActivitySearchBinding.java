/*
 * Maps a two-slot view array from the root and passes slot 1, cast to the SearchBar, to the base
 * constructor; no fields are watched, and afterwards the root is tagged with this binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lantarix.news.view.SearchBar;

public class ActivitySearchBinding extends SearchActivityBinding {

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SearchBar) bindings[1]);
        setRootTag(root);
    }
}
