/*
 * Shows users found by an author search. setSearchQuery stores the query and, once the view model
 * is bound, refreshes. observeViewModel makes firstPage replace the list and nextPage append to
 * it, then starts the first load. With an empty query the refresh does nothing, so the list stays
 * empty until a query arrives; pull-to-refresh is turned off.
 */
package com.lantarix.news.workstation.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.workstation.viewmodel.UserListViewModel;
import com.lanjinger.framework.ui.LJTwoWayDataBindingListBaseFragment;

/**
 * A list of users; type 2 lists the authors that match the search query, a tap opening the
 * author's column.
 */
public class UserListFragment extends LJTwoWayDataBindingListBaseFragment<User, UserListViewModel> {

    private String searchQuery;

    public static UserListFragment newInstance(int type) {
        UserListFragment fragment = new UserListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /** Searches the new query once the page is bound; before that it is kept for the first load. */
    public void setSearchQuery(String query) {
        searchQuery = query;
        // Before the view model is bound the query is only stored; the onRefresh in
        // observeViewModel picks it up later.
        if (viewModel != null) {
            onRefresh();
        }
    }

    @Override
    public Class<UserListViewModel> getViewModelClass() {
        return UserListViewModel.class;
    }

    @Override
    protected void observeViewModel(UserListViewModel viewModel) {
        viewModel.firstPage.observe(getViewLifecycleOwner(), this::setData);
        viewModel.nextPage.observe(getViewLifecycleOwner(), this::addData);
        // Loads immediately after the observers are attached, so the first page is not missed.
        onRefresh();
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        return R.layout.item_user_list;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.empty_view_common;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(searchQuery)) {
            // true marks a fresh search, whose result arrives through firstPage and replaces the
            // list.
            viewModel.searchAuthors(searchQuery, true);
        }
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page of the same query, which arrives through nextPage.
        viewModel.searchAuthors(searchQuery, false);
    }

    @Override
    public void onItemClick(User item, int position) {
        // Opens the tapped author's column by id, with a label naming this search list as the
        // source.
        ColumnDetailActivity.start(requireActivity(), item.getId(), "搜索作者列表页");
    }
}
