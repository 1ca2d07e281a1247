package com.lantarix.news.network;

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
}
