package com.lantarix.news.network;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.RespDataList;

import java.util.List;

/**
 * The request methods view models call through BaseViewModel.api. Each is one call to HttpClient
 * with a path from ApiUrls, for example:
 * <pre>
 * public void getRecommendUsers(long lastTime, ResponseCallback&lt;RespDataList&lt;User&gt;&gt; callback) {
 *     HttpClient.get(ApiUrls.SUBSCRIPTION_ADVICE_AUTHOR, HttpClient.params("last_time", lastTime), callback);
 * }
 * </pre>
 */
public class Api {

    // [D] subscription
    public void getRecommendUsers(long lastTime, ResponseCallback<RespDataList<User>> callback) {
        HttpClient.get(ApiUrls.SUBSCRIPTION_ADVICE_AUTHOR, HttpClient.params("last_time", lastTime), callback);
    }

    public void getRecommendTopics(long lastTime, ResponseCallback<RespDataList<Topic>> callback) {
        HttpClient.get(ApiUrls.SUBSCRIPTION_ADVICE_TOPIC, HttpClient.params("last_time", lastTime), callback);
    }

    public void getSubscriptions(ResponseCallback<List<Subscription>> callback) {
        HttpClient.get(ApiUrls.SUBSCRIPTION_MYSUB, HttpClient.params(), callback);
    }

    public void getSubscriptionFeeds(int direction, long lastTime, ResponseCallback<RespDataList<Feed>> callback) {
        HttpClient.get(ApiUrls.SUBSCRIPTION_CONTENT, HttpClient.params("direction", direction, "last_time", lastTime), callback);
    }

    /** Subscribes to (POST) or unsubscribes from (DELETE) an author or a topic. */
    public void setSubscribed(long id, boolean topic, boolean subscribe, ResponseCallback<Object> callback) {
        String path = topic ? ApiUrls.SUBSCRIPTION_TOPIC : ApiUrls.USER_RELATION;
        if (subscribe) {
            HttpClient.post(path, HttpClient.params("id", id), callback);
        } else {
            HttpClient.delete(path, HttpClient.params("id", id), callback);
        }
    }
}
