/*
 * Thin mapping from app actions to API endpoints. Every method fills a path template from ApiUrls,
 * packs its arguments with HttpClient.params and hands the given callback straight to HttpClient.
 * HttpClient runs the request off the main thread and parses the data into the callback's type.
 * Nothing is stored between calls, so one instance can serve many requests, and results arrive
 * only through the callbacks. Paging methods take the cursor of the previous page (last_id,
 * last_time) and leave all paging state to the caller.
 */
package com.lantarix.news.network;

import com.google.gson.JsonObject;
import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.User;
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

    // ---- web pages and share ----
    public void commentNews(String newsId, String content, ResponseCallback<JsonObject> callback) {
        // post sends news_id and content as a form body; a null content is dropped from the form
        // rather than sent empty.
        HttpClient.post(ApiUrls.COMMENTS_NEWS, HttpClient.params("news_id", newsId, "content", content), callback);
    }

    public void deleteNewsComment(String newsId, String commentId, ResponseCallback<JsonObject> callback) {
        // The comment id goes into the path, while news_id travels as a query parameter, since
        // DELETE requests here carry no body.
        HttpClient.delete(ApiUrls.COMMENTS_NEWS_BY_ID.replace("{id}", commentId), HttpClient.params("news_id", newsId), callback);
    }

    public void getFollowState(String uid, ResponseCallback<JsonObject> callback) {
        HttpClient.get(ApiUrls.USER_RELATION, HttpClient.params("uid", uid), callback);
    }

    /** type 0 follows, 1 unfollows. */
    public void followUser(String uid, int type, ResponseCallback<JsonObject> callback) {
        // This uses the same endpoint as getFollowState, and only the method tells them apart: GET
        // reads the relation and POST changes it.
        HttpClient.post(ApiUrls.USER_RELATION, HttpClient.params("uid", uid, "type", type), callback);
    }

    public void shareToBlueWhale(String url, String title, String content, ResponseCallback<JsonObject> callback) {
        HttpClient.post(ApiUrls.TWEETS_FORWARD, HttpClient.params("url", url, "title", title, "content", content), callback);
    }

    public void getColumnUser(long id, ResponseCallback<User> callback) {
        // A null params map adds no query string, so the three path-only calls here behave the
        // same as passing an empty params().
        HttpClient.get(ApiUrls.COLUMN_USER.replace("{id}", String.valueOf(id)), null, callback);
    }

    public void getColumnList(long id, ResponseCallback<RespDataList<News>> callback) {
        HttpClient.get(ApiUrls.COLUMN_LIST.replace("{id}", String.valueOf(id)), null, callback);
    }

    public void getUserCard(long id, ResponseCallback<User> callback) {
        HttpClient.get(ApiUrls.USER_CARD.replace("{id}", String.valueOf(id)), null, callback);
    }

    // ---- subscription ----
    public void getRecommendUsers(long lastTime, ResponseCallback<RespDataList<User>> callback) {
        // Passing the last_time of the previous page fetches the next one; the value is sent as
        // its decimal text.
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

    /** Subscribes to or unsubscribes from an author (followed through users/relation) or a topic. */
    public void setSubscribed(long id, boolean topic, boolean subscribe, ResponseCallback<Object> callback) {
        if (!topic) {
            // Authors are followed through the user relation endpoint: subscribe true maps to type
            // 0 and false to type 1. For example, setSubscribed(42, false, false, cb) posts
            // uid=42&type=1.
            HttpClient.post(ApiUrls.USER_RELATION, HttpClient.params("uid", id, "type", subscribe ? 0 : 1), callback);
        } else {
            // Topics go through followTopic, which switches between POST and DELETE instead of
            // using a type flag.
            followTopic(id, subscribe, callback);
        }
    }

    // ---- news & whale video ----

    public void getNewsChannels(ResponseCallback<List<NewsChannel>> callback) {
        HttpClient.get(ApiUrls.NEWS_CATEGORIES, HttpClient.params(), callback);
    }

    public void getNews(String channelId, String lastId, String lastTime, ResponseCallback<RespNewsList> callback) {
        // Null cursor values are left out of the query, so the first page can pass null. For
        // example, getNews("5", null, null, cb) asks NEWS with only channel_id=5.
        HttpClient.get(ApiUrls.NEWS, HttpClient.params("channel_id", channelId, "last_id", lastId, "last_time", lastTime), callback);
    }

    public void getTopicDetail(long id, ResponseCallback<News> callback) {
        HttpClient.get(ApiUrls.TOPIC_DETAIL.replace("{id}", String.valueOf(id)), HttpClient.params(), callback);
    }

    public void getTopicContent(String id, String lastId, String lastTime, ResponseCallback<RespNewsList> callback) {
        // id must not be null, because String.replace throws on a null replacement.
        HttpClient.get(ApiUrls.TOPIC_CONTENT.replace("{id}", id), HttpClient.params("last_id", lastId, "last_time", lastTime), callback);
    }

    public void getTopics(ResponseCallback<RespDataList<Topic>> callback) {
        HttpClient.get(ApiUrls.SUBSCRIPTION_TOPIC, HttpClient.params(), callback);
    }

    public void followTopic(long id, boolean follow, ResponseCallback<Object> callback) {
        if (follow) {
            // topic_id goes in the form body when subscribing but in the query when unsubscribing,
            // because only post builds a body.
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
        // The video id fills the path, and the action code is sent as a form field.
        HttpClient.post(ApiUrls.JING_VIDEO_READ.replace("{id}", String.valueOf(id)), HttpClient.params("action", action), callback);
    }

    public void getVideoAlbums(ResponseCallback<RespDataList<Album>> callback) {
        HttpClient.get(ApiUrls.JING_VIDEO_ALBUMS, HttpClient.params(), callback);
    }

    public void getVideoAlbum(String id, ResponseCallback<Album> callback) {
        HttpClient.get(ApiUrls.JING_VIDEO_ALBUM_BY_ID.replace("{id}", id), HttpClient.params(), callback);
    }

    // ---- flash news ----
    public void getFlashNews(int channelId, int direction, String lastId, String lastTime, ResponseCallback<RespDataList<News>> callback) {
        // channelId and direction are always sent; only a null lastId or lastTime is dropped from
        // the query.
        HttpClient.get(ApiUrls.NEWSFLASH, HttpClient.params("channel_id", channelId, "direction", direction, "last_id", lastId, "last_time", lastTime), callback);
    }

    // ---- search ----
    public void searchAuthors(String keyword, String lastId, ResponseCallback<RespDataList<User>> callback) {
        // A null lastId is dropped from the query, so only the keyword is sent.
        HttpClient.get(ApiUrls.FIND_AUTHOR_SEARCH, HttpClient.params("keyword", keyword, "last_id", lastId), callback);
    }
}
