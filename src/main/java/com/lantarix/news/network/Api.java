package com.lantarix.news.network;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.RespDataList;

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

    public void searchAuthors(String keyword, String lastId, ResponseCallback<RespDataList<User>> callback) {
        HttpClient.get(ApiUrls.FIND_AUTHOR_SEARCH, HttpClient.params("keyword", keyword, "last_id", lastId), callback);
    }
}
