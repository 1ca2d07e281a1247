/*
 * Shows one list of search hits, loading either articles or flash news as chosen once from the
 * argument written by newInstance. The list type is read in observeViewModel before the first
 * load. loadPage then calls the matching view model request with the stored query, and each query
 * change or refresh reloads from the start. Results arrive through newsList and go to setData.
 * Flash news rows also get expand, share and long-press copy handlers.
 */
package com.lantarix.news.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FlashNewsItemBinding;
import com.lantarix.news.flash.NewsCardFragment;
import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.search.viewmodel.SearchNewsViewModel;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.IntentRouter;
import com.lanjinger.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * One list of search hits, loaded as articles or flash news according to the fragment argument.
 */
public class SearchResultArticleFragment extends LJTwoWayDataBindingListBaseFragment<News, SearchNewsViewModel> {

    /**
     * These values are stored under ARG_CONTENT_TYPE and compared in loadPage.
     */
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_FLASH = 1;

    // Which kind of search list this fragment loads
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_ARTICLE, TYPE_FLASH})
    public @interface ListType {
    }

    private static final String ARG_CONTENT_TYPE = "type";

    /**
     * Stays TYPE_ARTICLE until observeViewModel reads the argument.
     */
    private
    @ListType
    int contentType = TYPE_ARTICLE;
    private String searchQuery;

    public static SearchResultArticleFragment newInstance(@ListType int type) {
        SearchResultArticleFragment fragment = new SearchResultArticleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONTENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        // reloadResults does nothing before the view model is bound. observeViewModel later loads
        // with this stored query.
        reloadResults();
    }

    public void reloadResults() {
        if (viewModel != null) {
            loadPage(true);
        }
    }

    @Override
    public Class<SearchNewsViewModel> getViewModelClass() {
        return SearchNewsViewModel.class;
    }

    @Override
    protected void observeViewModel(SearchNewsViewModel viewModel) {
        if (getArguments() != null) {
            // A missing argument falls back to TYPE_ARTICLE.
            contentType = getArguments().getInt(ARG_CONTENT_TYPE, TYPE_ARTICLE);
        }

        viewModel.newsList.observe(this, this::showList);
        // The first load runs with refresh true, after contentType is set above, so the request
        // goes to the right list.
        loadPage(true);
    }

    private void showList(List<News> list) {
        if (list == null) {
            // A null list clears the rows and hides the empty view, so nothing is shown rather
            // than the empty layout.
            setData(null);
            if (getEmptyView() != null) {
                getEmptyView().setVisibility(View.GONE);
            }
            return;
        }
        setData(list);
    }

    private void loadPage(boolean refresh) {
        // Only the two ListType values are handled. Any other stored int loads nothing.
        switch (contentType) {
            case TYPE_FLASH:
                viewModel.requestFlashNews(searchQuery, refresh);
                break;
            case TYPE_ARTICLE:
                viewModel.requestNews(searchQuery, refresh);
                break;
        }
    }

    @Override
    protected boolean areContentsTheSame(News o1, News o2) {
        return isSameContent(o1, o2);
    }

    @Override
    protected boolean areItemsTheSame(News o1, News o2) {
        // Rows are matched by id. If a match is found, News.equals then decides whether the row
        // must be rebound.
        return isSameArticle(o1, o2);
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
    public int getItemViewType(int position, News data) {
        return data.getViewType();
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        return NewsListFragment.layoutForViewType(viewType);
    }

    @Override
    public void onItemClick(News item, int position) {
        openArticle(item, position);
    }

    public void openArticle(News news, int pos) {
        IntentRouter.openArticle(getContext(), news.getId());
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.empty_view_common;
    }

    @Override
    protected void bindItem(News item, int itemViewType, int position, ViewDataBinding binding) {
        bindArticle(item, itemViewType, position, binding);
    }

    protected void bindArticle(News item, int itemViewType, int position, ViewDataBinding binding) {
        super.bindItem(item, itemViewType, position, binding);
        // The base binding runs first. Only flash rows get the extra handlers; other row bindings
        // keep what the base class set.
        if (binding instanceof FlashNewsItemBinding) {
            FlashNewsItemBinding row = (FlashNewsItemBinding) binding;
            // Tapping either the content or the "show all" text expands the row.
            View.OnClickListener onExpandClickListener = v -> onExpandClicked(item, row, v);
            row.tvContent.setOnClickListener(onExpandClickListener);
            row.tvShowAll.setOnClickListener(onExpandClickListener);
            row.btnShare.setOnClickListener(v -> onShareClicked(item, v));
            View.OnLongClickListener copyClickListener = v -> onCopyLongClicked(row, v);
            row.tvContent.setOnLongClickListener(copyClickListener);
            row.tvTitle.setOnLongClickListener(copyClickListener);
        }
    }

    private static void onExpandClicked(News item, FlashNewsItemBinding row, View v) {
        // The flag is set on the News item itself, so the row stays expanded if it is rebound
        // later with the same object. setNews rebinds it right away.
        item.setShowAll(true);
        row.setNews(item);
    }

    private void onShareClicked(News item, View v) {
        // Opens the share card, built from the item's share data, over the current activity.
        NewsCardFragment.show(requireActivity(), item.getShare());
    }

    /**
     * Returning true consumes the long click, so the content does not also expand on release.
     */
    private boolean onCopyLongClicked(FlashNewsItemBinding row, View v) {
        CollectionUtil.copyText(requireContext(), row.tvTitle.getText().toString(), row.tvContent.getText().toString());
        return true;
    }

    @Override
    public void onRefresh() {
        loadPage(true);
    }

    @Override
    public void onLoadMore() {
        // Issues the same request as a refresh, but with refresh false.
        loadPage(false);
    }

    protected boolean isSameArticle(News o1, News o2) {
        // TextUtils.equals is null-tolerant, so two items that both have a null id count as the
        // same item.
        return TextUtils.equals(o1.getId(), o2.getId());
    }

    protected boolean isSameContent(News first, News second) {
        return first.equals(second);
    }
}
