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

    protected HeaderSearchBinding(Object bindingComponent, View root, int localFieldCount, Object[] b) {
        super(bindingComponent, root, localFieldCount);
        searchWordView = (TextSwitchView) b[1];
        menuRecyclerView = (RecyclerView) b[2];
        searchKeyRecyclerView = (RecyclerView) b[3];
        snapshotScrollView = (DiscreteScrollView) b[4];
        waterNewsRecyclerView = (RecyclerView) b[5];
        albumRecyclerView = (RecyclerView) b[6];
        hotMenRecyclerView = (RecyclerView) b[7];
        hotMenEmptyView = (View) b[8];
    }

    public abstract void setViewModel(FindViewModel viewModel);
}
