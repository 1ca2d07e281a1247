/*
 * Holds the find page header's views for a concrete subclass that supplies them. The subclass
 * passes the array built by mapBindings, the constructor casts fixed slots 1 to 8 into public
 * fields, and setViewModel is left to the subclass, which keeps the view model in mViewModel.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.search.viewmodel.FindViewModel;
import com.lantarix.news.view.TextSwitchView;
import com.lanjinger.common.widget.scrollview.discretescrollview.DiscreteScrollView;

/**
 * include_search_heard_layout, the find page's header: the search entry, the menu, the hot keys,
 * the snapshot carousel, water news, video albums and hot columnists.
 */
public abstract class HeaderSearchBinding extends ViewDataBinding {

    public final TextSwitchView searchWordView;
    public final RecyclerView menuRecyclerView;
    public final RecyclerView searchKeyRecyclerView;
    public final DiscreteScrollView snapshotScrollView;
    public final RecyclerView waterNewsRecyclerView;
    public final RecyclerView albumRecyclerView;
    public final RecyclerView hotMenRecyclerView;
    public final View hotMenEmptyView;
    protected FindViewModel mViewModel;

    protected HeaderSearchBinding(Object bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount);
        // Slot order must match the array the subclass builds; a slot of the wrong type throws
        // ClassCastException here, and an empty slot leaves its field null.
        searchWordView = (TextSwitchView) bindings[1];
        menuRecyclerView = (RecyclerView) bindings[2];
        searchKeyRecyclerView = (RecyclerView) bindings[3];
        snapshotScrollView = (DiscreteScrollView) bindings[4];
        waterNewsRecyclerView = (RecyclerView) bindings[5];
        albumRecyclerView = (RecyclerView) bindings[6];
        hotMenRecyclerView = (RecyclerView) bindings[7];
        hotMenEmptyView = (View) bindings[8];
    }

    public abstract void setViewModel(FindViewModel viewModel);
}
