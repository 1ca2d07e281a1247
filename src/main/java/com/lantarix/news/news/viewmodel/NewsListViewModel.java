/*
 * Loads a flash-news channel a page at a time, carrying a cursor (lastId, lastTime) from one page
 * to the next. A refresh sends no cursor and posts the page to newsList with top items first. A
 * load-more sends the saved cursor and posts the page alone to moreNewsList, for the view to
 * append. Success and failure both end in finish, which clears refreshing and calls finishLoading.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One flash-news channel, a page at a time by the server's cursor. A first page comes as newsList,
 * its top items first; a later page comes as moreNewsList, to go after what is shown.
 */
public class NewsListViewModel extends BaseViewModel {

    public final MutableLiveData<List<News>> newsList = new MutableLiveData<>();
    public final MutableLiveData<List<News>> moreNewsList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    /**
     * Channel sent with every request; it stays 1 until setChannelId changes it.
     */
    private int channelId = 1;
    /**
     * Cursor pair from the latest successful page; both are sent back on load-more and ignored on
     * refresh.
     */
    private String lastId;
    private String lastTime;

    public NewsListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void loadNews(boolean refresh) {
        // A refresh sends 0 with a null cursor, and a load-more sends 1 with the saved cursor.
        api.getFlashNews(channelId, refresh ? 0 : 1, refresh ? null : lastId, refresh ? null : lastTime,
                new ResponseCallback<RespDataList<News>>() {
                    @Override
                    public void onSuccess(HttpResponse<RespDataList<News>> response) {
                        if (!response.isDataValid()) {
                            // An invalid response goes the same way as a network failure, so
                            // finish runs in both cases and the cursor stays unchanged.
                            onFailure(response.getCode(), response.getMessage());
                            return;
                        }
                        RespDataList<News> page = response.getData();
                        // The cursor is updated on refreshes too, so the next load-more continues
                        // from the newest first page.
                        lastId = page.getLastId();
                        lastTime = page.getLastTime();
                        // Two passes keep the server's order within each group: a page [a, b(top),
                        // c, d(top)] becomes [b, d, a, c].
                        if (refresh) {
                            List<News> list = new ArrayList<>();
                            for (News news : page.getList()) {
                                if (news.isTop()) {
                                    list.add(news);
                                }
                            }
                            for (News news : page.getList()) {
                                if (!news.isTop()) {
                                    list.add(news);
                                }
                            }
                            newsList.setValue(list);
                        } else {
                            moreNewsList.setValue(page.getList());
                        }
                        // Only an empty load-more page means no more data; a refresh always resets
                        // it to false, even when it is empty.
                        noMoreData.setValue(!refresh && page.getList().isEmpty());
                        finish(refresh);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        finish(refresh);
                    }
                });
    }

    private void finish(boolean refresh) {
        refreshing.setValue(false);
        finishLoading(refresh);
    }
}
