/*
 * Shows a combined search result page with four sections: articles, flash news, videos and
 * authors, each in its own list with its own adapter. The query arrives through setSearchQuery,
 * which stores it and searches at once if the view model is bound. Otherwise onBindingReady
 * searches with the stored query. The view model's searchResult drives showResults, which fills
 * all four adapters, or clears them when the result is null. The "more" buttons ask the parent
 * SearchResultMainFragment to switch to the tab with the matching title.
 */
package com.lantarix.news.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SearchResultAllBinding;
import com.lantarix.news.model.News;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.adapter.BaseSearchAdapter;
import com.lantarix.news.search.adapter.BindingViewHolder;
import com.lantarix.news.search.viewmodel.SearchViewModel;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.view.recyclerview.GridSpaceItemDecoration;
import com.lantarix.news.view.recyclerview.ItemDividerDecoration;
import com.lanjinger.framework.ui.LJTwoWayDataBindingFragment;
import com.lantarix.news.util.ClickUtil;

public class SearchResultAllFragment extends LJTwoWayDataBindingFragment<SearchViewModel, SearchResultAllBinding> {

    private NewsAdapter articleAdapter;
    private NewsAdapter flashNewsAdapter;
    private NewsAdapter videoAdapter;
    private UserAdapter userAdapter;

    /**
     * Holds the last query given to setSearchQuery. It is null until then, and onBindingReady
     * searches with whatever it holds.
     */
    private String searchQuery;

    public static SearchResultAllFragment newInstance() {
        return new SearchResultAllFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_all;
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected void onBindingReady(SearchViewModel viewModel, SearchResultAllBinding binding) {
        // The adapters are created before searchResult is observed, because showResults and
        // clearResults call setItems on all four of them.
        setupRecyclerViews(binding);
        binding.setViewModel(viewModel);

        viewModel.searchResult.observe(this, this::showResults);
        // Starts the search for a query stored before binding. A null query is passed through as
        // it is.
        viewModel.searchAll(searchQuery);

        binding.moreArticles.setOnClickListener(this::onArticleTabClick);
        binding.moreVideos.setOnClickListener(this::onVideoTabClick);
        binding.moreAuthors.setOnClickListener(this::onAuthorTabClick);
        binding.moreFlashNews.setOnClickListener(this::onFlashTabClick);
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query;
        reloadResults();
    }

    /**
     * Does nothing until the view model is bound; onBindingReady then searches with the stored
     * query.
     */
    public void reloadResults() {
        if (viewModel != null) {
            viewModel.searchAll(searchQuery);
        }
    }

    /**
     * Used for a null result. It empties every section and hides both the results scroll view and
     * the hint view.
     */
    private void clearResults() {
        articleAdapter.setItems(null);
        flashNewsAdapter.setItems(null);
        videoAdapter.setItems(null);
        userAdapter.setItems(null);
        binding.scrollView.setVisibility(View.GONE);
        binding.hintView.setVisibility(View.GONE);
    }

    private void showResults(SearchResult result) {
        if (result == null) {
            clearResults();
            return;
        }
        // Jumps back to the top so a new result set is shown from its first section.
        binding.scrollView.scrollTo(0, 0);
        articleAdapter.setItems(result.getArticles());
        flashNewsAdapter.setItems(result.getFlashNews());
        videoAdapter.setItems(result.getVideos());
        userAdapter.setItems(result.getAuthors());

        // A result that reports isEmpty hides the whole scroll view, even though each adapter has
        // already received its list.
        binding.scrollView.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    private void onArticleTabClick(View v) {
        switchTab("文章");
    }

    private void onVideoTabClick(View v) {
        switchTab("视频");
    }

    private void onAuthorTabClick(View v) {
        switchTab("作者");
    }

    private void onFlashTabClick(View v) {
        switchTab("快报");
    }

    /**
     * The title must exactly equal one of the parent's tab titles, because
     * SearchResultMainFragment.switchToTab falls back to the first tab for an unknown title. When
     * this fragment is not hosted by that parent, the click does nothing.
     */
    private void switchTab(String title) {
        if (getParentFragment() instanceof SearchResultMainFragment) {
            ((SearchResultMainFragment) getParentFragment()).switchToTab(title);
        }
    }

    /**
     * Each section gets its own layout manager, decoration and adapter. Articles and authors open
     * a detail screen on click. The flash news adapter gets no listener, so its rows ignore taps.
     * Videos use a two-column grid with one fixed item layout.
     */
    private void setupRecyclerViews(SearchResultAllBinding binding) {
        binding.articleList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.articleList.addItemDecoration(new ItemDividerDecoration(getContext(), 20, true));
        articleAdapter = new NewsAdapter(getContext(), this::openArticle);
        binding.articleList.setAdapter(articleAdapter);

        binding.flashNewsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        flashNewsAdapter = new NewsAdapter(getContext());
        binding.flashNewsList.setAdapter(flashNewsAdapter);

        binding.videoList.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        binding.videoList.addItemDecoration(new GridSpaceItemDecoration(8, 10, true));
        // The fixed layout means every video cell uses item_whale_video_relative, whatever the
        // item's view type.
        videoAdapter = new NewsAdapter(this.getContext(), R.layout.item_whale_video_relative, this::openVideo);
        binding.videoList.setAdapter(videoAdapter);

        binding.authorList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.authorList.addItemDecoration(new ItemDividerDecoration(getContext(), 12));
        userAdapter = new UserAdapter(getContext(), this::openAuthorColumn);
        binding.authorList.setAdapter(userAdapter);
    }

    private void openArticle(int position, News news) {
        IntentRouter.openArticle(requireActivity(), news.getId());
    }

    private void openVideo(int position, News news) {
        // Passes both the id and the whole News object as extras to the video detail screen.
        IntentRouter.Builder.with(requireActivity())
                .target(WhaleVideoDetailActivity.class)
                .extra("id", news.getId())
                .extra("news", news)
                .start();
    }

    private void openAuthorColumn(int position, User data) {
        ColumnDetailActivity.start(requireActivity(), data.getId(), "搜索作者列表页");
    }

    /**
     * Binds each User into item_user_list and forwards taps to the listener given at construction.
     * Unlike NewsAdapter, it calls the listener without a null check, so a non-null listener is
     * required.
     */
    private static class UserAdapter extends BaseSearchAdapter<User, BindingViewHolder> {

        private final OnUserClickListener listener;

        public UserAdapter(Context context, OnUserClickListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_user_list, parent, false));
        }

        @Override
        protected void bindItem(BindingViewHolder holder, User user, final int pos) {
            ViewDataBinding binding = holder.getBinding();
            binding.setVariable(21, user);
            // The click listener is replaced on every bind, so a recycled view reports the
            // position and user of its latest bind.
            binding.getRoot().setOnClickListener(v -> dispatchClick(pos, user, v));
        }

        private void dispatchClick(int pos, User user, View v) {
            // Taps that ClickUtil.isFastClick rejects for this view are dropped before they reach
            // the listener.
            if (ClickUtil.isFastClick(v)) {
                return;
            }

            listener.onItemClick(pos, user);
        }

        public interface OnUserClickListener {
            void onItemClick(int position, User data);
        }

    }

    /**
     * Binds News rows either into one fixed layout or into the layout NewsListFragment picks for
     * each item's view type, and forwards taps to an optional listener.
     */
    private static class NewsAdapter extends BaseSearchAdapter<News, BindingViewHolder> {

        // -1 means the layout is chosen from each item's view type
        private int layoutRes = -1;

        OnNewsClickListener listener;

        public NewsAdapter(Context context) {
            super(context);
        }

        public NewsAdapter(Context context, int layoutRes, OnNewsClickListener listener) {
            super(context);
            this.layoutRes = layoutRes;
            this.listener = listener;
        }

        public NewsAdapter(Context context, OnNewsClickListener listener) {
            super(context);
            this.listener = listener;
        }

        private int getLayoutRes(int viewType) {
            // Example: the video adapter was built with item_whale_video_relative, so any viewType
            // yields that layout. The article adapter keeps -1, so its viewType is mapped through
            // NewsListFragment.layoutForViewType.
            return layoutRes == -1 ? NewsListFragment.layoutForViewType(viewType) : layoutRes;
        }

        @Override
        protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
            return new BindingViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), getLayoutRes(viewType),
                    parent, false));
        }

        @Override
        protected int getItemViewType(int position, News data) {
            // The item's own view type drives the layout choice when no fixed layout is set. It
            // also decides which RecyclerView holder pool a row is recycled from.
            return data.getViewType();
        }

        @Override
        protected void bindItem(BindingViewHolder holder, News news, final int pos) {
            bindNews(holder, news, pos);
        }

        protected void bindNews(BindingViewHolder holder, News news, final int pos) {
            ViewDataBinding binding = holder.getBinding();
            binding.setVariable(21, news);
            // The listener is replaced on each bind, so the reported position is the one from this
            // bind.
            binding.getRoot().setOnClickListener(v -> dispatchClick(pos, news, v));

        }

        private void dispatchClick(int pos, News news, View v) {
            // The flash news adapter is built without a listener, so its taps stop here.
            if (listener == null) {
                return;
            }
            if (ClickUtil.isFastClick(v)) {
                return;
            }

            listener.onItemClick(pos, news);
        }

        public interface OnNewsClickListener {
            void onItemClick(int position, News data);
        }
    }
}
