package com.lantarix.news.network;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.response.RespNewsList;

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

    // ---- news & whale video ----

    public void getNewsChannels(ResponseCallback<List<NewsChannel>> callback) {
        HttpClient.get(ApiUrls.NEWS_CATEGORIES, HttpClient.params(), callback);
    }

    public void getNews(String channelId, String lastId, String lastTime, ResponseCallback<RespNewsList> callback) {
        HttpClient.get(ApiUrls.NEWS, HttpClient.params("channel_id", channelId, "last_id", lastId, "last_time", lastTime), callback);
    }

    public void getTopicDetail(long id, ResponseCallback<News> callback) {
        HttpClient.get(ApiUrls.TOPIC_DETAIL.replace("{id}", String.valueOf(id)), HttpClient.params(), callback);
    }

    public void getTopicContent(String id, String lastId, String lastTime, ResponseCallback<RespNewsList> callback) {
        HttpClient.get(ApiUrls.TOPIC_CONTENT.replace("{id}", id), HttpClient.params("last_id", lastId, "last_time", lastTime), callback);
    }

    public void getTopics(ResponseCallback<RespDataList<Topic>> callback) {
        HttpClient.get(ApiUrls.SUBSCRIPTION_TOPIC, HttpClient.params(), callback);
    }

    public void followTopic(long id, boolean follow, ResponseCallback<Object> callback) {
        if (follow) {
            HttpClient.post(ApiUrls.SUBSCRIPTION_TOPIC, HttpClient.params("topic_id", id), callback);
        } else {
            HttpClient.delete(ApiUrls.SUBSCRIPTION_TOPIC, HttpClient.params("topic_id", id), callback);
        }
    }

    public void getWhaleVideo(String id, ResponseCallback<News> callback) {
        HttpClient.get(ApiUrls.JING_VIDEO_DETAIL.replace("{id}", id), HttpClient.params(), callback);
    }

    public void getRelatedVideos(String id, ResponseCallback<RespDataList<News>> callback) {
        HttpClient.get(ApiUrls.JING_VIDEO_RELEVANT.replace("{id}", id), HttpClient.params(), callback);
    }

    public void getVideoInnerAd(ResponseCallback<News> callback) {
        HttpClient.get(ApiUrls.ADVERT_VIDEO_INNER, HttpClient.params(), callback);
    }

    /** action 1: playback started, 2: shared. */
    public void reportVideoAction(long id, int action, ResponseCallback<Object> callback) {
        HttpClient.post(ApiUrls.JING_VIDEO_READ.replace("{id}", String.valueOf(id)), HttpClient.params("action", action), callback);
    }

    public void getVideoAlbums(ResponseCallback<RespDataList<Album>> callback) {
        HttpClient.get(ApiUrls.JING_VIDEO_ALBUMS, HttpClient.params(), callback);
    }

    public void getVideoAlbum(String id, ResponseCallback<Album> callback) {
        HttpClient.get(ApiUrls.JING_VIDEO_ALBUM_BY_ID.replace("{id}", id), HttpClient.params(), callback);
    }
}
