/*
 * Holds the search bar of the search screen, passed in through the constructor and stored as is.
 * The page container beneath it has no field here, and this class binds no variable.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lantarix.news.view.SearchBar;

/**
 * activity_search: the search bar above the page container (R.id.fragment).
 */
public abstract class SearchActivityBinding extends ViewDataBinding {

    public final SearchBar searchView;

    protected SearchActivityBinding(Object bindingComponent, View root, int localFieldCount, SearchBar searchView) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
    }
}
