/*
 * Hosts the news home screen: a search hint switcher, an optional icon and a tab row over a
 * ViewPager with one NewsListFragment per channel. Channels come from the activity-scoped
 * ChannelViewModel. onChannelsChanged applies a new list only when it differs, and applyChannels
 * copies it into channels, rebuilds every page through the adapter and reveals the tabs after the
 * pager settles. The adapter keeps weak references to the pages it creates, which refreshChannel
 * and onHiddenChanged use to reach a page. Selecting a tab records a channel-view event, and
 * reselecting it also reloads that page.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.main.AppConfig;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.viewmodel.ChannelViewModel;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.util.LoadingUtil;
import com.lantarix.news.view.TextSwitchView;
import com.lantarix.news.view.tablayout.DachshundTabLayout;
import com.lantarix.news.util.ClickUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewsMainFragment extends BaseFragment {

    /**
     * Backing list for the pager and tab titles; applyChannels copies the view model's list into
     * it, so pages change only when that runs.
     */
    private final List<NewsChannel> channels = new ArrayList<>();

    private DachshundTabLayout tabLayout;
    private TextSwitchView searchFlagView;
    private ViewPager viewPager;
    private NewsPagerAdapter pagerAdapter;
    /**
     * Set by onHiddenChanged to the page current at that moment.
     */
    private NewsListFragment currentFragment;

    private ChannelViewModel viewModel;

    public static BaseFragment newInstance() {
        return new NewsMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_main, container, false);
        viewPager = view.findViewById(R.id.pager_news_main);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = view.findViewById(R.id.tabs_news_main);
        setupTabListener(tabLayout);

        if (getActivity() != null) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed; the
            // others stay started.
            pagerAdapter = new NewsPagerAdapter(getChildFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(pagerAdapter);
        }

        searchFlagView = view.findViewById(R.id.tv_search_flag);
        searchFlagView.setOnClickListener(this::onSearchClick);

        // Tab titles come from the adapter's getPageTitle, so they follow channels.
        tabLayout.setupWithViewPager(viewPager);

        View iconView = view.findViewById(R.id.iv_icon_news_main);
        // The icon is shown at once when enabled; the iconVisible observer shows it again on true
        // and leaves it as it is otherwise.
        if (AppConfig.isIconEnabled()) {
            LoadingUtil.show(iconView);
        }
        AppConfig.getInstance()
                .iconVisible
                .observe(getViewLifecycleOwner(), visible -> {
                    showIcon(iconView, visible);
                });
        return view;
    }

    private void onSearchClick(View view) {
        // Fast repeated taps are dropped before search opens with an empty query.
        if (ClickUtil.isFastClick(view)) {
            return;
        }
        SearchActivity.startSearch(getActivity(), "");
    }

    private static void showIcon(View iconView, Boolean visible) {
        if (visible == Boolean.TRUE) {
            LoadingUtil.show(iconView);
        }
    }

    /**
     * Selects the tab of the first channel whose id equals the given one; an unknown id or an
     * empty list leaves the selection as it is. Tab index equals channel index because the pager
     * and tabs both read channels.
     */
    public void selectChannelById(String id) {
        int target = -1;
        if (channels.size() > 0) {
            for (int i = 0; i < channels.size(); i++) {
                if (id.equals(channels.get(i).getId())) {
                    target = i;
                    break;
                }
            }
        }
        if (target >= 0) {
            tabLayout.selectTab(tabLayout.getTabAt(target));
        }
    }

    private void setupTabListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selections made before the adapter exists are not reported.
                if (pagerAdapter == null) {
                    return;
                }
                reportChannelView(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected reloads that channel's page from the
                // top.
                refreshChannel(tab.getPosition());
                reportChannelView(tab.getPosition());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Scoped to the activity, so other screens in the same activity share this channel list.
        viewModel = new ViewModelProvider(activity).get(ChannelViewModel.class);
        AppDataHolder.getInstance().searchHints
                .observe(getViewLifecycleOwner(), this::showSearchHints);

        viewModel.channelList.observe(getViewLifecycleOwner(), this::onChannelsChanged);
        // The observers are attached before the load so the first channel list is received.
        viewModel.loadChannels();
    }

    private void showSearchHints(List<String> hints) {
        searchFlagView.setData(hints);
    }

    private void onChannelsChanged(List<NewsChannel> channelList) {
        if (getActivity() == null || pagerAdapter == null) {
            return;
        }

        // A list of a different size is applied at once; one of the same size is compared as Gson
        // JSON, so five channels with one renamed give different JSON and the pages are rebuilt.
        if (channels.size() != channelList.size()) {
            applyChannels(channelList);
        } else {
            Gson gson = new Gson();
            if (!TextUtils.equals(gson.toJson(channels), gson.toJson(channelList))) {
                applyChannels(channelList);
            }
        }
    }

    private void applyChannels(List<NewsChannel> channelList) {
        if (tabLayout != null) {
            // The tabs stay hidden from the adapter change until showTabs runs in a later message.
            tabLayout.setVisibility(View.INVISIBLE);
        }
        channels.clear();
        channels.addAll(channelList);
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.notifyDataSetChanged();
        if (viewPager == null) {
            return;
        }
        // Posting defers showTabs until after the pager has handled the new page count.
        viewPager.post(this::showTabs);
    }

    private void showTabs() {
        if (tabLayout != null) {
            // Feeds the tab layout a scroll at page 0 with no offset before making it visible
            // again.
            tabLayout.onPageScrolled(0, 0, 0);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void refreshChannel(int position) {
        if (pagerAdapter == null) {
            return;
        }
        // Only a page still held by the adapter's weak reference can be refreshed; otherwise
        // nothing happens.
        NewsListFragment fragment = pagerAdapter.getCachedFragment(position);
        if (fragment == null) {
            return;
        }
        fragment.scrollTo(0);
        fragment.prepareRefresh();
        // The page is scrolled up and prepared at once, and onRefresh follows 500 ms later through
        // a Handler on the current thread.
        new Handler().postDelayed(fragment::onRefresh, 500);
        reportChannelView(position);
    }

    private void reportChannelView(int position) {
        // Positions are checked against the channel list taken from the view model, and
        // out-of-range ones are not reported.
        List<NewsChannel> extracted = viewModel.extractChannels(viewModel.channelList);
        if (position >= 0 && position < extracted.size()) {
            NewsChannel channel = extracted.get(position);
            UserAction.NEWS_CHANNEL.setEventLabel("新闻频道-" + channel.getName())
                    .commit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding this fragment does not pause its child pages, so the current page gets onPause or
        // onResume called directly.
        if (pagerAdapter != null && viewPager != null) {
            currentFragment = pagerAdapter.getCachedFragment(viewPager.getCurrentItem());
            if (currentFragment != null) {
                if (hidden) {
                    currentFragment.onPause();
                } else {
                    currentFragment.onResume();
                }
            }
        }
    }

    /**
     * Builds pages from channels by position and tracks them through weak references, so the
     * adapter can find live pages without keeping destroyed ones.
     */
    private class NewsPagerAdapter extends FragmentStatePagerAdapter {
        SparseArray<WeakReference<NewsListFragment>> fragmentRefs = new SparseArray<>();

        NewsPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return createPageFragment(position);
        }

        public NewsListFragment createPageFragment(int position) {
            NewsChannel channel = channels.get(position);
            NewsListFragment fragment = NewsListFragment.newInstance(channel);
            // Replaces any earlier reference at this position, so the cache points at the newest
            // page made for it.
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        NewsListFragment getCachedFragment(int position) {
            WeakReference<NewsListFragment> weakReference = fragmentRefs.get(position);
            if (weakReference == null) {
                return null;
            }
            return weakReference.get();
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).getName();
        }

        /** Every page is made again when the channels change, so each shows its tab's channel. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter keeps no saved page state to restore.
            return null;
        }

    }
}
