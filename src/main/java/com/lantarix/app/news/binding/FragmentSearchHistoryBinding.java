/*
 * Fills a three-slot view array from the root, then hands slot 1 as the RecyclerView and slot 2 as
 * a plain View to the base constructor before tagging the root with this binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSearchHistoryBinding extends SearchHistoryBinding {

    public FragmentSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2]);
        setRootTag(root);
    }
}
