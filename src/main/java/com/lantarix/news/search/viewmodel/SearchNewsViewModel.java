/*
 * Searches news by keyword in two flavours, the regular list via ApiUrls.searchNews and flash
 * items via ApiUrls.searchNewsFlash. Both methods share one cursor and one newsList, so a load
 * more uses whatever cursor the last success of either left behind. Flash items are also given
 * view type 13 and a showAll flag from measuring how many lines their description takes at screen
 * width. noMoreData is set after each usable response, true only for an empty load-more page.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.constant.NewsConstants;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.ClickUtil;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Paged news search. lastId and lastTime from each response form the cursor for the next page.
 * requestFlashNews shares that cursor for the flash results.
 */
public class SearchNewsViewModel extends BaseViewModel {

    /**
     * A lastTime of 0 means no page has loaded since the last refresh, and load more then returns
     * without a request.
     */
    private long lastId = 0;
    private long lastTime = 0;

    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    public SearchNewsViewModel(Application application) {
        super(application);
    }

    public void searchNews(String keyword) {
        requestNews(keyword, true);
    }

    public void loadMoreNews(String keyword) {
        requestNews(keyword, false);
    }

    /**
     * A refresh resets the cursor and clears the list to null before requesting, so a failed
     * refresh leaves nothing shown.
     */
    public void requestNews(String keyword, boolean isRefresh) {
        if (isRefresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else {
            if (lastTime == 0) {
                finishLoading(false);
                return;
            }
        }
        ApiUrls.searchNews(isRefresh ? 0 : 1, keyword, lastId, lastTime, new ResponseCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                // Loading is ended for every response, before any check on its content.
                finishLoading(isRefresh);
                // A response must pass isDataValid and also carry non-null data before the cursor
                // is read.
                if (!response.isDataValid()) {
                    onFailure(response.getCode(), response.getMessage());
                    finishLoading(isRefresh);
                    return;
                }
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    finishLoading(isRefresh);
                    return;
                }
                // Both cursor values arrive as strings, and Long.parseLong throws on null or
                // non-numeric text.
                lastId = Long.parseLong(data.getLastId());
                lastTime = Long.parseLong(data.getLastTime());
                // Published for every usable response: false after a refresh or a non-empty page,
                // true after an empty load-more page.
                boolean noMore = false;
                if (isRefresh) {
                    newsList.setValue(data.getList());
                } else {
                    if (CollectionUtil.isNotEmpty(data.getList())) {
                        if (newsList.getValue() != null) {
                            // The page is added to the list already held and that instance is set
                            // again to notify observers; nothing is added when the held value is
                            // null.
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    } else {
                        noMore = true;
                    }
                }
                noMoreData.setValue(noMore);
            }

            @Override
            public void onFailure(int code, String message) {
                finishLoading(isRefresh);
            }
        });
    }

    /**
     * Same paging and cursor handling as requestNews, against the flash endpoint.
     */
    public void requestFlashNews(String keyword, boolean isRefresh) {
        if (isRefresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else {
            if (lastTime == 0) {
                finishLoading(false);
                return;
            }
        }
        ApiUrls.searchNewsFlash(isRefresh ? 0 : 1, keyword, lastId, lastTime, new ResponseCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                finishLoading(isRefresh);
                if (!response.isDataValid()) {
                    onFailure(response.getCode(), response.getMessage());
                    finishLoading(isRefresh);
                    return;
                }
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    finishLoading(isRefresh);
                    return;
                }
                lastId = Long.parseLong(data.getLastId());
                lastTime = Long.parseLong(data.getLastTime());
                boolean noMore = false;
                // The list must be non-null here, since both this loop and computeShowAll iterate
                // it.
                for (News news : data.getList()) {
                    news.setViewType(NewsConstants.VIEW_TYPE_13);
                }

                // Done before publishing so each item already carries its showAll flag when it
                // first renders.
                computeShowAll(data.getList());

                if (isRefresh) {
                    newsList.setValue(data.getList());
                } else {
                    if (CollectionUtil.isNotEmpty(data.getList())) {
                        if (newsList.getValue() != null) {
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    } else {
                        noMore = true;
                    }
                }
                noMoreData.setValue(noMore);
            }

            @Override
            public void onFailure(int code, String message) {
                finishLoading(isRefresh);
            }
        });
    }

    private void computeShowAll(List<News> newsList) {
        // Text width is the screen width less 41 dp; on a 1080 px screen where 41 dp converts to
        // 123 px, lines are measured at 957 px.
        int width = AppInfo.getScreenWidth() - DensityUtil.dip2px(getApplication(), 41.0F);
        for (News news : newsList) {
            // A new TextView per item serves only for measuring and is not added to any layout.
            TextView textView = new TextView(getApplication());

            int count = ClickUtil.getLineCount(textView, width, news.getDescribe());
            // Descriptions of up to five lines are shown in full; a six-line one gets showAll
            // false.
            if (count <= 5) {
                news.setShowAll(true);
            } else {
                news.setShowAll(false);
            }
        }

    }
}
