/*
 * Keeps the user's recent search words and runs a paged combined search through ApiUrls.searchAll.
 * Words are held newest first, at most ten, and the whole list is saved as JSON under the
 * search_history key of FeatureSwitch after each save. search trims the word into keyword, saves
 * it and starts a refresh; loadMoreResults pages on from keyword using the lastId and lastTime
 * cursor. The requesting flag lets only one request run at a time.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.News;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.SearchColumn;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.search.history.SearchHistory;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.FeatureSwitch;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchHistoryViewModel extends BaseViewModel {
    public MutableLiveData<SearchResult> searchResult = new MutableLiveData<>();
    //拉取结果触发的信号
    public MutableLiveData<Boolean> searchTriggered = new MutableLiveData<>();
    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Newest word at the head; saveToHistory keeps it free of repeats and at most ten long.
     */
    private LinkedList<String> history = new LinkedList<>();

    private List<News> searchResults = new ArrayList<>();

    private List<HotMen> hotMenList = new ArrayList<>();

    private long lastId = 0;
    private long lastTime = 0;

    /**
     * Set before a request and cleared in both callbacks and on the early return, so calls made
     * while it is true are ignored.
     */
    private boolean requesting;

    public SearchHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * Publishes the trigger after the request has been started.
     */
    public void submitSearch(String word) {
        search(word);
        searchTriggered.setValue(true);
    }

    /**
     * 拉取综合结果
     */
    public void search(String word) {
        // Only the published keyword is trimmed; history and the request get the word as passed.
        keyword.setValue(word.trim());
        saveToHistory(word);
        requestResults(word, true);
    }

    public void refreshResults(String word) {
        requestResults(word, true);
    }

    public void clearHistory() {
        history.clear();
        historyList.setValue(history);
        // The stored value becomes an empty string while the in-memory list is cleared and
        // republished.
        FeatureSwitch.getInstance().putString("search_history", "");
    }

    /**
     * 保存搜索词本地
     */
    private void saveToHistory(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        // An existing copy is removed so a repeated word moves to the front instead of appearing
        // twice.
        for (int i = 0; i < history.size(); i++) {
            if (TextUtils.equals(word, history.get(i))) {
                history.remove(word);
            }
        }
        // Cap trace: with ten words and a new one, the oldest at the tail is dropped and the new
        // word goes first, leaving ten; a repeated word was already removed, so nothing is
        // dropped.
        if (history.size() == 10) {
            history.removeLast();
        }
        history.addFirst(word);
        FeatureSwitch.getInstance().putString("search_history", new Gson().toJson(history));
    }

    public void loadHistory() {
        // The saved words are read back while none are in memory, in either stored form.
        if (history.isEmpty()) {
            for (SearchKey key : SearchHistory.getSearchHistory()) {
                history.add(key.getWord());
            }
        }
        // Publishes the same list instance that later saves modify.
        historyList.setValue(history);
    }


    public void loadMoreResults() {
        // Load more reuses the trimmed keyword from the last search.
        requestResults(keyword.getValue(), false);
    }

    private void requestResults(String word, boolean isRefresh) {
        if (requesting) {
            return;
        }
        requesting = true;
        if (isRefresh) {
            lastId = 0;
            lastTime = 0;
        } else if (lastId == 0 || lastTime == 0) {
            requesting = false;
            finishLoading(false);
            return;
        }
        ApiUrls.searchAll(isRefresh ? 0 : 1, word, lastId, lastTime, new ResponseCallback<SearchResult>() {
            @Override
            public void onSuccess(HttpResponse<SearchResult> response) {
                // The guard is released first so the failure path below still leaves it clear.
                requesting = false;
                SearchResult data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    finishLoading(isRefresh);
                    return;
                }
                SearchColumn list = new SearchColumn();
                lastId = list.getLastId();
                lastTime = list.getLastTime();
                Boolean noMore = null;
                if (isRefresh) {
                    searchResults = list.getList();
                    noMore = false;
                } else {
                    if (CollectionUtil.isNotEmpty(list.getList())) {
                        searchResults.addAll(list.getList());
                    } else {
                        noMore = true;
                    }
                    list.setList(searchResults);
                }
                SearchHistoryViewModel.this.searchResult.setValue(data);
                finishLoading(isRefresh);
                // noMore stays null after a non-empty load more, so noMoreData keeps its value; a
                // refresh sets false and an empty page sets true.
                if (noMore != null) {
                    noMoreData.setValue(noMore);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                requesting = false;
                finishLoading(isRefresh);
            }
        });
    }

}
