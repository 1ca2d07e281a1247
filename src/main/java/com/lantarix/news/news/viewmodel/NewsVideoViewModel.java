/*
 * Holds the data of the whale video detail screen. loadVideo starts three independent requests:
 * the video itself, its related videos, and an inner ad. Each one fills its own LiveData when it
 * succeeds, in whatever order the answers arrive. The video's share card is cached in shareInfo
 * when the video comes back. reportVideoAction is sent without handling its result.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of the whale video detail screen: the video, its related videos, the inner ad and the
 * share card.
 */
public class NewsVideoViewModel extends BaseViewModel {

    public final MutableLiveData<News> newsData = new MutableLiveData<>();
    public final MutableLiveData<List<News>> relatedData = new MutableLiveData<>();
    public final MutableLiveData<News> adData = new MutableLiveData<>();
    /** True when another player took over: the page's player stops. */
    public final MutableLiveData<Boolean> playingData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pausedData = new MutableLiveData<>();
    /**
     * Set only when a loaded video carries share data, so it stays null until then. A later video
     * without share data leaves the previous card in place.
     */
    public ShareInfo shareInfo;

    public NewsVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadVideo(String id) {
        // A null or empty id sends none of the three requests.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        api.getWhaleVideo(id, new ResponseCallback<News>() {
            @Override
            public void onSuccess(HttpResponse<News> response) {
                if (!response.isDataValid()) {
                    // Routed to onFailure, which does nothing, so newsData keeps its old value.
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                News news = response.getData();
                if (news.getNewsShare() != null) {
                    // The card is built before newsData is set, so observers of newsData already
                    // find shareInfo filled in.
                    shareInfo = news.getNewsShare().createShareInfo();
                }
                newsData.setValue(news);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        // Related videos and the ad do not wait for the video request; any of the three can arrive
        // first, or fail on its own.
        api.getRelatedVideos(id, new ResponseCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                if (response.isDataValid()) {
                    relatedData.setValue(response.getData().getList());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }

            // The related and ad requests override isSilent to return true, while the video
            // request keeps the default from ResponseCallback.
            @Override
            public boolean isSilent() {
                return true;
            }
        });
        api.getVideoInnerAd(new ResponseCallback<News>() {
            @Override
            public void onSuccess(HttpResponse<News> response) {
                if (response.isDataValid()) {
                    adData.setValue(response.getData());
                }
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

    /** action 1: playback started, 2: shared. */
    public void reportAction(long id, int action) {
        // Fire-and-forget: success and failure are both ignored, and nothing tells the caller.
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
}
