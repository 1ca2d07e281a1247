/*
 * Holds the views of the all-results search page: a scroll view, a no-match hint, and a list with
 * a "more" button for each of articles, flash news, videos and authors. The constructor takes them
 * by fixed index from a flat bindings array. The subclass implements setViewModel to receive the
 * SearchViewModel.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.search.viewmodel.SearchViewModel;

/**
 * fragment_search_result_all: a section each for articles, flash news, videos and authors, each
 * with its "more" button, and the hint shown when nothing matched.
 */
public abstract class SearchResultAllBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final View hintView;
    public final RecyclerView articleList;
    public final RecyclerView flashNewsList;
    public final RecyclerView videoList;
    public final RecyclerView authorList;
    public final View moreArticles;
    public final View moreFlashNews;
    public final View moreVideos;
    public final View moreAuthors;
    protected SearchViewModel mViewModel;

    /**
     * Index 0 is not read here, and indices 1 to 10 must hold these views in exactly this order. A
     * wrong type at a cast index throws at construction. Among the plain View fields a swap is not
     * caught and stores the wrong view.
     */
    protected SearchResultAllBinding(Object bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount);
        scrollView = (NestedScrollView) bindings[1];
        hintView = (View) bindings[2];
        articleList = (RecyclerView) bindings[3];
        flashNewsList = (RecyclerView) bindings[4];
        videoList = (RecyclerView) bindings[5];
        authorList = (RecyclerView) bindings[6];
        moreArticles = (View) bindings[7];
        moreFlashNews = (View) bindings[8];
        moreVideos = (View) bindings[9];
        moreAuthors = (View) bindings[10];
    }

    /**
     * Abstract: the subclass decides whether mViewModel is stored and how the sections react to
     * it.
     */
    public abstract void setViewModel(SearchViewModel viewModel);
}
