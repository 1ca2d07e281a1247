/*
 * Holds two views of the search history page, the list of past keys and the clear button, both
 * passed in through the constructor and stored unchanged. This class sets neither an adapter on
 * the list nor a click listener on the button.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * fragment_search_history: the past keys and the button that clears them.
 */
public abstract class SearchHistoryBinding extends ViewDataBinding {

    public final RecyclerView historyList;
    public final View clearButton;

    protected SearchHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView historyList, View clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.historyList = historyList;
        this.clearButton = clearButton;
    }
}
