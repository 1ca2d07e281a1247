/*
 * Hosts the search result tabs in a ViewPager tied to a TabLayout, with one page per entry of the
 * view model's tabs list. It observes the view model's search word and passes each non-empty word
 * to every tab fragment of a known type through that fragment's setSearchQuery. Other screens move
 * it between tabs by title through switchToTab. A creation argument can open the video tab at
 * start.
 */
package com.lantarix.news.search.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.binding.SearchResultMainBinding;
import com.lantarix.news.search.adapter.SearchPagerAdapter;
import com.lantarix.news.search.viewmodel.SearchViewModel;
import com.lantarix.news.workstation.ui.UserListFragment;
import com.lanjinger.framework.ui.LJTwoWayDataBindingFragment;

public class SearchResultMainFragment extends LJTwoWayDataBindingFragment<SearchViewModel, SearchResultMainBinding> {

    /**
     * The flag is read in onBindingReady to select the video tab once, after the pager is set up.
     */
    public static SearchResultMainFragment newInstance(boolean jumpVideoPage) {
        SearchResultMainFragment fragment = new SearchResultMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("jumpVideoPage",jumpVideoPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_main;
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    private SearchViewModel searchViewModel;

    @Override
    protected void onBindingReady(SearchViewModel viewModel, SearchResultMainBinding binding) {
        this.searchViewModel = viewModel;
        // With this behavior only the page being shown is resumed; the other pages stay started.
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewModel);

        // Keeps up to tabs.size() pages on each side of the current one, which spans every tab.
        // Pages therefore stay created while the user switches between tabs.
        binding.viewPager.setOffscreenPageLimit(searchViewModel.tabs.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab labels come from the pager adapter's page titles, so this call must follow
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Runs after the adapter is set, so the pager has pages to move to.
        if(null!=getArguments()&&getArguments().getBoolean("jumpVideoPage")){
            switchToTab("视频");
        }
        viewModel.searchWord.observe(this, this::onSearchQueryChanged);
    }

    /**
     * Holds the last non-empty query. Null or empty words leave it unchanged.
     */
    public String searchQuery;

    // Pushes the new search word to every result page
    private void onSearchQueryChanged(String query) {
        if (!TextUtils.isEmpty(query)) {
            searchQuery = query;
            // Fragments of any other type in tabs are skipped.
            for (SearchViewModel.SearchTab tab : viewModel.tabs) {
                if (tab.fragment instanceof SearchResultAllFragment) {
                    ((SearchResultAllFragment) tab.fragment).setSearchQuery(query);
                } else if (tab.fragment instanceof SearchResultArticleFragment) {
                    ((SearchResultArticleFragment) tab.fragment).setSearchQuery(query);
                } else if (tab.fragment instanceof SearchResultVideoFragment) {
                    ((SearchResultVideoFragment) tab.fragment).setSearchQuery(query);
                } else if (tab.fragment instanceof UserListFragment) {
                    ((UserListFragment) tab.fragment).setSearchQuery(query);
                }
            }
        }
    }

    /**
     * searchViewModel is set only in onBindingReady, so this must not run earlier. The first
     * matching title wins; an unknown title selects index 0.
     */
    public void switchToTab(String title) {
        int index = 0;
        for (int i = 0; i < searchViewModel.tabs.size(); i++) {
            if (title.equals(searchViewModel.tabs.get(i).title)) {
                index = i;
                break;
            }
        }
        // Smooth-scrolls to the chosen page. For example, with titles ordered A, B, C,
        // switchToTab("B") selects index 1.
        binding.viewPager.setCurrentItem(index, true);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

}
