/*
 * Holds the tab bar and view pager of the main search results page, both passed in and stored
 * unchanged. This class does not link the two; a link such as TabLayout.setupWithViewPager is done
 * elsewhere if at all.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * fragment_search_main: the result tabs over their pages.
 */
public abstract class SearchResultMainBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected SearchResultMainBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
