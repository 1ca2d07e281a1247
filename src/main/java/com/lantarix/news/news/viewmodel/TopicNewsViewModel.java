/*
 * Loads a topic's head into newsData and offers a FollowModel for following the topic. loadTopic
 * publishes only valid responses. FollowModel reuses the view model's api, and its callback
 * reports the outcome of each follow request as a boolean.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.Callback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.Api;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.viewmodel.BaseViewModel;

/**
 * A topic's head (topic/detail/{id}) and its follow state.
 */
public class TopicNewsViewModel extends BaseViewModel {

    public final MutableLiveData<News> newsData = new MutableLiveData<>();
    /**
     * Built with the api inherited from BaseViewModel, so follow requests go through the same
     * client as loadTopic.
     */
    private final FollowModel followModel = new FollowModel(api);

    public TopicNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTopic(long topicId) {
        api.getTopicDetail(topicId, new ResponseCallback<News>() {
            @Override
            public void onSuccess(HttpResponse<News> response) {
                // An invalid response or a failure leaves newsData as it was.
                if (response.isDataValid()) {
                    newsData.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public FollowModel getFollowModel() {
        return followModel;
    }

    /**
     * Follows what is not followed and unfollows what is (type 1: a topic); the callback gets
     * whether it worked.
     */
    public static class FollowModel {
        private final Api api;

        FollowModel(Api api) {
            this.api = api;
        }

        public void toggleFollow(int type, long id, int isFocus, Callback<Boolean> callback) {
            // isFocus is the current state; the flag sent is derived from it by
            // CollectionUtil.isFalse, so the request asks for the opposite state.
            api.followTopic(id, CollectionUtil.isFalse(isFocus), new ResponseCallback<Object>() {
                @Override
                public void onSuccess(HttpResponse<Object> response) {
                    // The callback receives the response's own success flag, so a request that
                    // arrives but is rejected reports false.
                    callback.callback(response.isSuccess());
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.callback(false);
                }
            });
        }
    }
}
