/*
 * Pages through viewModel.tabs, taking each page's fragment and title from the tab at that
 * position. The count follows the list size, so the tabs must be filled in before the pager
 * queries them. getItem returns the fragment stored in the tab, not a new instance.
 */
package com.lantarix.news.search.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lantarix.news.search.viewmodel.SearchViewModel;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private SearchViewModel viewModel;

    public SearchPagerAdapter(@NonNull FragmentManager fm, int behavior, SearchViewModel viewModel) {
        super(fm, behavior);
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return viewModel.tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return viewModel.tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return viewModel.tabs.get(position).title;
    }

}
