/*
 * Fills a three-slot view array from the root and hands slot 1 as the TabLayout and slot 2 as the
 * ViewPager to the base constructor; it watches no fields, and the root is then tagged with this
 * binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class FragmentSearchMainBinding extends SearchResultMainBinding {

    public FragmentSearchMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentSearchMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        setRootTag(root);
    }
}
