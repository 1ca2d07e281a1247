/*
 * Searches video feed items for the query and shows them in a two-column grid, with every cell
 * using the same video layout. setSearchQuery stores the query and sends it to searchFeed once the
 * view model is bound. Before that, observeViewModel starts the first load through requestFeed
 * with the stored query. Taps open the video detail screen with the whole News object.
 */
package com.lantarix.news.search.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.viewmodel.SearchFeedViewModel;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.view.recyclerview.GridSpaceItemDecoration;
import com.lanjinger.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.util.List;

public class SearchResultVideoFragment extends LJTwoWayDataBindingListBaseFragment<News, SearchFeedViewModel> {


    private String searchQuery;

    public static SearchResultVideoFragment newInstance() {
        return new SearchResultVideoFragment();
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        reloadResults();
    }

    public void reloadResults() {
        if (viewModel != null) {
            viewModel.searchFeed(searchQuery);
        }
    }

    @Override
    protected void observeViewModel(SearchFeedViewModel viewModel) {
        // The padding is converted from dp to pixels: 20 on the left and right, 10 on top, and
        // none at the bottom.
        getRecyclerView().setPadding(DensityUtil.dip2px(requireContext(),20.0F),DensityUtil.dip2px(requireContext(),10.0F),DensityUtil.dip2px(requireContext(),20.0F),0);
        getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(8, 10, false));
        viewModel.newsList.observe(this, this::showList);
        // The first load uses whatever query was stored before binding. Later changes go through
        // searchFeed instead.
        viewModel.requestFeed(searchQuery,true);
    }

    private void showList(List<News> list) {
        // Both null and empty lists clear the rows. Only null also hides the empty view; an empty
        // list leaves the empty view as the base class sets it.
        if (list == null) {
            setData(null);
            if (getEmptyView() != null) {
                getEmptyView().setVisibility(View.GONE);
            }
            return;
        }
        setData(CollectionUtil.isEmpty(list)? null:list);
    }

    @Override
    protected boolean areContentsTheSame(News o1, News o2) {
        return isSameContent(o1, o2);
    }

    @Override
    protected boolean areItemsTheSame(News o1, News o2) {
        // Items are matched with News.equals, the same test used for contents, so a row counts as
        // the same item only when equals holds.
        return isSameVideo(o1, o2);
    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        // Every view type maps to this one layout.
        return R.layout.item_whale_video_relative;
    }

    @Override
    public Class<SearchFeedViewModel> getViewModelClass() {
        return SearchFeedViewModel.class;
    }

    @Override
    public void onItemClick(News item, int position) {
        openVideo(item, position);
    }

    public void openVideo(News news, int pos) {
        // Passes both the id and the whole News object as extras to the video detail screen.
        IntentRouter.Builder.with(requireActivity())
                .target(WhaleVideoDetailActivity.class)
                .extra("id", news.getId())
                .extra("news", news)
                .start();
    }

    @Override
    public void onRefresh() {
        viewModel.searchFeed(searchQuery);
    }

    @Override
    public void onLoadMore() {
        // Passes the current query, so the next page continues the same search.
        viewModel.loadMoreFeed(searchQuery);
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.empty_view_common;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
    }

    protected boolean isSameVideo(News o1, News o2) {
        return o1.equals(o2);
    }

    protected boolean isSameContent(News first, News second) {
        return first.equals(second);
    }
}
