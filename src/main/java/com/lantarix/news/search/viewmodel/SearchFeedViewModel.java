/*
 * Runs a paged keyword search over the feed endpoint and keeps the results in newsList. A refresh
 * resets the lastId and lastTime cursor and clears the list, while a load more sends the cursor
 * saved from the previous success and appends to the list. finishLoading and noMoreData from the
 * base class tell the page when loading stops and whether more pages exist.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.List;

public class SearchFeedViewModel extends BaseViewModel {


    /**
     * A lastTime of 0 means no cursor yet, which stops any load more before it reaches the
     * network.
     */
    private long lastId = 0;
    private long lastTime = 0;

    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    public SearchFeedViewModel(Application application) {
        super(application);
    }

    public void searchFeed(String keyword) {
        requestFeed(keyword, true);
    }

    public void loadMoreFeed(String keyword) {
        requestFeed(keyword, false);
    }

    public void requestFeed(String keyword, final boolean isRefresh) {
        if (isRefresh) {
            lastId = 0;
            lastTime = 0;
            // Clearing to null before the request means a failed refresh leaves the list empty.
            newsList.setValue(null);
        } else {
            // Before the first successful page lastTime is 0, so the load ends at once without a
            // request.
            if (lastTime == 0) {
                finishLoading(false);
                return;
            }
        }
        // The first argument is 0 for a refresh and 1 for a load more.
        ApiUrls.searchFeed(isRefresh ? 0 : 1, keyword, lastId, lastTime, new ResponseCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    finishLoading(isRefresh);
                    return;
                }
                // Both cursor values arrive as strings; Long.parseLong throws on null or
                // non-numeric text.
                lastId = Long.parseLong(data.getLastId());
                lastTime = Long.parseLong(data.getLastTime());
                // Three states: null leaves noMoreData untouched after a non-empty load more,
                // false follows a refresh, true follows an empty page.
                Boolean noMore = null;
                if (isRefresh) {
                    newsList.setValue(data.getList());
                    noMore = false;
                } else {
                    if (CollectionUtil.isNotEmpty(data.getList())) {
                        if (newsList.getValue() != null) {
                            // Appends in place and sets the same list again so observers are
                            // notified; a page arriving while the value is null is dropped.
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    } else {
                        noMore = true;
                    }
                }
                finishLoading(isRefresh);
                if (noMore != null) {
                    noMoreData.setValue(noMore);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                finishLoading(isRefresh);
            }
        });
    }
}
