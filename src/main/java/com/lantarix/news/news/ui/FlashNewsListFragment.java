/*
 * Shows one flash-news channel as a list whose rows can be expanded, shared and copied, backed by
 * NewsListViewModel. observeViewModel installs date headers, subscribes to the two list streams
 * and starts the first load. Later loads come from onRefresh, onLoadMore and refreshFromTop, each
 * calling loadNews with true to reload or false for the next page. Row actions are wired per
 * binding in bindItem; onItemClick does nothing.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FlashNewsItemBinding;
import com.lantarix.news.App;
import com.lantarix.news.flash.NewsCardFragment;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.view.recyclerview.DecorationBuilder;

import java.util.List;

/**
 * One channel's flash-news list. The channel id comes from the arguments and reaches the view
 * model once, in observeViewModel.
 */
public class FlashNewsListFragment extends TwoWayDataBindingListBaseFragment<News, NewsListViewModel> {
    private static final String CHANNEL_ID_KEY = "channelId";

    /**
     * The channel id goes into the arguments so it survives the system recreating the fragment.
     */
    public static FlashNewsListFragment newInstance(int channelId) {
        FlashNewsListFragment fragment = new FlashNewsListFragment();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID_KEY, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
    }

    @Override
    protected void observeViewModel(NewsListViewModel model) {
        // Without arguments or without the key, the channel defaults to 1.
        int channelId;
        Bundle args = getArguments();
        if (args != null) {
            channelId = args.getInt(CHANNEL_ID_KEY, 1);
        } else {
            channelId = 1;
        }
        DecorationBuilder decoration = DecorationBuilder.Builder.create(requireContext())
                .setColor(R.color.white)
                .setGroupInfoProvider(new DecorationBuilder.GroupInfoProvider() {
                    @Override
                    public int getGroupCount() {
                        return getItemCount();
                    }

                    @Override
                    public String getGroupTitle(int position) {
                        if (position < 0 || position >= getGroupCount()) {
                            return null;
                        }
                        return getItem(position).getDate();
                    }
                })
                .build();
        getRecyclerView().addItemDecoration(decoration);
        // newsList replaces the list contents. Each non-null moreNewsList emission is added to
        // whatever data is already present.
        viewModel.newsList.observe(this, this::applyListData);
        viewModel.moreNewsList.observe(this, this::applyMoreNews);
        // The channel id is set before the first load so that request already uses it.
        viewModel.setChannelId(channelId);
        viewModel.loadNews(true);
    }

    /**
     * A null emission is handed to setData as null.
     */
    private void applyListData(List<News> newsList) {
        if (newsList == null) {
            setData(null);
        } else {
            setData(newsList);
        }
    }

    /**
     * Null emissions are ignored and leave the list unchanged.
     */
    private void applyMoreNews(List<News> moreNews) {
        if (moreNews != null) {
            addData(moreNews);
        }
    }

    @Override
    protected void bindItem(News entity, int viewType, int position, ViewDataBinding dataBinding) {
        super.bindItem(entity, viewType, position, dataBinding);
        // Only FlashNewsItemBinding rows get listeners; getItemViewType returns 0 for every row,
        // which maps to item_flash_news.
        if (dataBinding instanceof FlashNewsItemBinding) {
            FlashNewsItemBinding binding = (FlashNewsItemBinding) dataBinding;
            // Tapping the content or the show-all view runs the same expand handler.
            View.OnClickListener expandClick = v -> expandNewsContent(entity, binding, v);
            binding.tvContent.setOnClickListener(expandClick);
            binding.tvShowAll.setOnClickListener(expandClick);
            binding.btnShare.setOnClickListener(v -> onShareClick(entity, v));
            // Long-pressing the title or the content copies both texts. Returning true consumes the
            // long click, so the content does not also expand.
            View.OnLongClickListener copyClick = v -> onCopyText(binding, v);
            binding.tvContent.setOnLongClickListener(copyClick);
            binding.tvTitle.setOnLongClickListener(copyClick);
        }
    }

    @Override
    public int getItemViewType(int position, News item) {
        return 0;
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        return R.layout.item_flash_news;
    }

    /**
     * Sets showAll on the News object itself and rebinds the row, so the item stays expanded when
     * it is bound again later.
     */
    private static void expandNewsContent(News news, FlashNewsItemBinding binding, View view) {
        news.setShowAll(true);
        binding.setNews(news);
    }

    @Override
    public void onItemClick(News news, int position) {

    }

    private void onShareClick(News news, View view) {
        showShareCard(news);
    }

    /**
     * Copies the title and content texts as currently shown in the row, through
     * CollectionUtil.copyText.
     */
    private boolean onCopyText(FlashNewsItemBinding binding, View view) {
        CollectionUtil.copyText(requireContext(),
                binding.tvTitle.getText().toString(),
                binding.tvContent.getText().toString());
        return true;
    }

    private void showShareCard(News news) {
        // Items whose share data is not valid get no share card; commitNow adds the card to the
        // child manager under the tag "share" before returning.
        if (news.getShare().isValid()) {
            getChildFragmentManager().beginTransaction().add(NewsCardFragment.create(news.getShare()), "share")
                    .commitNow();
        }
    }

    @Override
    public void onRefresh() {
        viewModel.loadNews(true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadNews(false);
    }

    @Override
    protected boolean areItemsTheSame(News news1, News news2) {
        // Items count as the same entry when their ids are equal; their contents are compared with
        // News.equals.
        return news1.getId().equals(news2.getId());
    }

    @Override
    protected boolean areContentsTheSame(News news1, News news2) {
        return news1.equals(news2);
    }

    /**
     * Both switches report false to the base fragment; loading is started by observeViewModel,
     * refreshFromTop and the onRefresh and onLoadMore handlers.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Called by FlashNewsListActivity when an already added channel is shown again: scrolls to the
     * top, sets refreshing to true, then reloads from the first page after 500 ms through
     * App.postDelayed.
     */
    @Override
    public void refreshFromTop() {
        scrollTo(0);
        viewModel.refreshing.setValue(true);
        App.postDelayed(this::reloadNews, 500L);
    }

    private void reloadNews() {
        viewModel.loadNews(true);
    }
}
