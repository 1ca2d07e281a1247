/*
 * Drives the search screen: it builds the result tabs, manages search history through
 * SearchHistory and runs one combined search per keyword via ApiUrls.searchAll. The flash and
 * video tabs are added only when their AppConfig switches are enabled at construction. A search
 * first saves the trimmed word and clears searchResult. On a valid response it prepares the flash
 * items and sets the visibility flags before publishing the result. Clicking a search key either
 * opens a topic page or sets searchWord and fires searchTrigger.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.constant.NewsConstants;
import com.lantarix.news.main.AppConfig;
import com.lantarix.news.model.News;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.search.history.SearchHistory;
import com.lantarix.news.search.ui.SearchResultAllFragment;
import com.lantarix.news.search.ui.SearchResultArticleFragment;
import com.lantarix.news.search.ui.SearchResultVideoFragment;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.viewmodel.BaseViewModel;
import com.lantarix.news.workstation.ui.UserListFragment;
import com.lanjinger.framework.ui.LJBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

    /**
     * Null while a search is running and after any failed one; set only from a valid response.
     */
    public MutableLiveData<SearchResult> searchResult = new MutableLiveData<>();
    /**
     * These four flags are updated together and are true when the matching list in the result is
     * non-empty.
     */
    public MutableLiveData<Boolean> articlesVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> videosVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> flashVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> authorsVisible = new MutableLiveData<>();
    public MutableLiveData<String> searchWord = new MutableLiveData<>("");
    public MutableLiveData<List<SearchKey>> searchKeys = new MutableLiveData<>();
    /**
     * Starts null and is set to true whenever a search key without isShow is clicked.
     */
    public MutableLiveData<Boolean> searchTrigger = new MutableLiveData<>(null);
    /**
     * Order is 综合, 文章, optional 快报, optional 视频, 作者, so there are three to five tabs and the
     * indices after 文章 shift with the switches.
     */
    public List<SearchTab> tabs;

    public SearchViewModel(Application application) {
        super(application);
        tabs = new ArrayList<>();
        tabs.add(new SearchTab("综合", createAllFragment()));
        tabs.add(new SearchTab("文章", createArticleFragment(SearchResultArticleFragment.TYPE_ARTICLE)));
        // Switches are read only here; changing them later does not alter this list.
        if (AppConfig.getInstance().getSwitchConfig().getNewsFlashSwitch().isEnable()) {
            tabs.add(new SearchTab("快报", createArticleFragment(SearchResultArticleFragment.TYPE_FLASH)));
        }
        if (AppConfig.getInstance().getSwitchConfig().getWhaleVideoSwitch().isEnable()) {
            tabs.add(new SearchTab("视频", createVideoFragment()));
        }
        tabs.add(new SearchTab("作者", createUserFragment()));
    }

    /**
     * Pairs a tab title with the fragment instance created for it.
     */
    public static class SearchTab {
        public String title;
        public LJBaseFragment fragment;

        public SearchTab(String title, LJBaseFragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    public LJBaseFragment createAllFragment() {
        return SearchResultAllFragment.newInstance();
    }

    public LJBaseFragment createArticleFragment(int type) {
        return SearchResultArticleFragment.newInstance(type);
    }

    public LJBaseFragment createVideoFragment() {
        return SearchResultVideoFragment.newInstance();
    }

    public LJBaseFragment createUserFragment() {
        return UserListFragment.newInstance(2);
    }

    public void onSearchKeyClick(Context context, SearchKey searchKey) {
        // Keys with isShow set open TopicNewsDetailActivity by objectId and leave searchWord and
        // searchTrigger untouched.
        if (searchKey.isShow()) {
            TopicNewsDetailActivity.start(context, searchKey.getObjectId());
            return;
        }
        searchWord.setValue(searchKey.getWord().trim());
        searchTrigger.setValue(true);
    }

    public void saveSearchWord(String keyword) {
        // Null is ignored, and a word that trims to empty is dropped in saveHistory.
        if (keyword == null) return;
        saveHistory(keyword.trim());
    }

    public void loadSearchHistory() {
        searchKeys.setValue(SearchHistory.getSearchHistory());
    }

    public void clearSearchHistory() {
        // Observers receive null, not an empty list, after clearing.
        searchKeys.setValue(null);
        SearchHistory.clean();
    }

    /**
     * 保存搜索词本地
     */
    private void saveHistory(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        SearchHistory.addSearchWord(word);

    }

    public void reloadSearchHistory() {
        searchKeys.setValue(SearchHistory.getSearchHistory());
    }

    /**
     * 拉取综合结果
     */
    public void searchAll(String keyword) {
        // History gets the trimmed word while the request below sends the keyword as passed.
        saveSearchWord(keyword);
        searchResult.setValue(null);
        // Always the first page with a zero cursor; this view model does not page.
        ApiUrls.searchAll(0, keyword, 0L, 0L, new ResponseCallback<SearchResult>() {
            @Override
            public void onSuccess(HttpResponse<SearchResult> response) {
                // Invalid or missing data publishes nothing, so observers keep null.
                if (response.isDataValid() && response.getData() != null) {
                    // getFlashNews must be non-null here because markFlashNews iterates it.
                    List<News> newsList = response.getData().getFlashNews();
                    markFlashNews(newsList);
                    response.getData().setFlashNews(newsList);
                    articlesVisible.setValue(CollectionUtil.isNotEmpty(response.getData().getArticles()));
                    videosVisible.setValue(CollectionUtil.isNotEmpty(response.getData().getVideos()));
                    authorsVisible.setValue(CollectionUtil.isNotEmpty(response.getData().getAuthors()));
                    flashVisible.setValue(CollectionUtil.isNotEmpty(response.getData().getFlashNews()));

                    searchResult.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Every flash item gets view type 13, a shown time and showAll true, with its share cleared
     * and its description set empty.
     */
    private void markFlashNews(List<News> newsList) {
        for (News news : newsList) {
            news.setViewType(NewsConstants.VIEW_TYPE_13);
            news.setTimeDisplayType(NewsConstants.TIME_DISPLAY_SHOWN);
            news.setShowAll(true);
            news.setShare(null);
            news.setDescribe("");
        }
    }

}
