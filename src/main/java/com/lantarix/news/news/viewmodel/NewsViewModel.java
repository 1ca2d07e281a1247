/*
 * Loads a channel's or a topic's news a page at a time with a cursor (lastId, lastTime). loadNews
 * and loadTopicNews share the cursor and the page callback. On a load-more, the callback puts the
 * earlier rows in front of the new page, so newsList always holds everything loaded so far plus
 * the latest page's other fields. It also sends video action reports and loads a video's share
 * card on demand.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.callback.Callback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.viewmodel.BaseViewModel;

/**
 * A channel's or a topic's news, a page at a time by the server's cursor. newsList holds all rows
 * loaded so far, with the banners and the flash entrance of the latest page.
 */
public class NewsViewModel extends BaseViewModel {

    public final MutableLiveData<RespNewsList> newsList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paused = new MutableLiveData<>(false);

    /**
     * Must be set before loadNews, which reads channel.getId() straight away and would throw on
     * null.
     */
    private NewsChannel channel;
    /**
     * One cursor for both loaders, so switching between a channel and a topic without a reset
     * would send one source's cursor to the other.
     */
    private String lastId;
    private String lastTime;

    public NewsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setChannel(NewsChannel channel) {
        this.channel = channel;
    }

    public void loadNews(boolean reset) {
        // A reset sends a null cursor so the server starts from the first page.
        api.getNews(channel.getId(), reset ? null : lastId, reset ? null : lastTime, pageCallback(reset));
    }

    public void loadTopicNews(boolean reset, String topicId) {
        api.getTopicContent(topicId, reset ? null : lastId, reset ? null : lastTime, pageCallback(reset));
    }

    private ResponseCallback<RespNewsList> pageCallback(boolean reset) {
        return new ResponseCallback<RespNewsList>() {
            @Override
            public void onSuccess(HttpResponse<RespNewsList> response) {
                if (!response.isDataValid()) {
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                RespNewsList page = response.getData();
                lastId = page.getLastId();
                lastTime = page.getLastTime();
                // Checked before merging, because once the earlier rows are added the list is no
                // longer empty.
                boolean empty = page.getList().isEmpty();
                if (!reset && newsList.getValue() != null) {
                    // Adds the rows shown so far in front of the new page's own list: [1, 2, 3]
                    // followed by a new page [4, 5] gives [1, 2, 3, 4, 5]. The posted object is
                    // the new page, so banners and the flash entrance come from it.
                    page.getList().addAll(0, newsList.getValue().getList());
                }
                newsList.setValue(page);
                // Only an empty load-more page means no more data; a reset always clears the flag.
                noMoreData.setValue(!reset && empty);
                finishLoading(reset);
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the cursor and rows stay as they were, so retrying a load-more asks
                // for the same page again.
                notifyLoadFailed(newsList);
                finishLoading(reset);
            }
        };
    }

    /** action 1: playback started, 2: shared. */
    public void reportVideoAction(long id, int action) {
        api.reportVideoAction(id, action, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public boolean isSilent() {
                return true;
            }
        });
    }

    /** The video's share card, from its detail; nothing is called back without one. */
    public void loadShareInfo(String id, Callback<ShareInfo> callback) {
        // Fetches the full video detail just for its share card; an invalid response, a missing
        // card, or a failure never calls the callback.
        api.getWhaleVideo(id, new ResponseCallback<News>() {
            @Override
            public void onSuccess(HttpResponse<News> response) {
                if (response.isDataValid() && response.getData().getNewsShare() != null) {
                    callback.callback(response.getData().getNewsShare().createShareInfo());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
