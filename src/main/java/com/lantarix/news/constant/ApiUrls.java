/*
 * Collects the relative request paths and host prefixes of the app's HTTP API as string constants,
 * plus a few static helpers that send requests through HttpClient. Most paths are joined to
 * API_PREFIX at compile time. Paths that contain {id} or {uid} keep that token as literal text,
 * and nothing in this class fills it in. The four search helpers differ only in the path they pass
 * to the private search method, which packs the keyword and cursor into query parameters and hands
 * the caller's callback to HttpClient.get. getFindPage does the same for the discovery feed, while
 * shareTweetUrl builds a full mobile page address rather than an API path.
 */
package com.lantarix.news.constant;

import com.lantarix.news.network.HttpClient;
import com.lantarix.news.network.ResponseCallback;

/**
 * API URLs
 */
public class ApiUrls {

    /**
     * Both hosts end with a slash, so appending a path that has no leading slash, as shareTweetUrl
     * does, gives exactly one separator between host and path.
     */
    public static final String GAPI_HOST = "https://gapi.newsportal.example/";
    public static final String MOBILE_HOST = "https://m.newsportal.example/";

    /**
     * Written out in full instead of through API_PREFIX, but it has the same api/v1/ form as the
     * prefixed paths.
     */
    public static final String USER_CARD = "api/v1/users/card/{id}";

    /**
     * 意见反馈
     */
    public static final String FEEDBACK = "/api/v1/center/feedback";

    /**
     * Private, so callers only ever see the joined strings. Because each concatenation joins
     * constant strings, every prefixed path is itself a compile-time constant; for example, USERS
     * is api/v1/users.
     */
    private static final String API_PREFIX = "api/v1/";
    public static final String COLUMN_BACKGROUND_IMAGE = API_PREFIX + "find/column_user/background_image";
    /**
     * 用户详情
     */
    public static final String USER_DETAIL = API_PREFIX + "users/detail";

    /**
     * searchAll sends to FIND_SEARCH, searchNews to FIND_NEWS_SEARCH, searchNewsFlash to
     * FIND_NEWSFLASH_SEARCH and searchFeed to FIND_VIDEO_SEARCH.
     */
    public static final String FIND_SEARCH = API_PREFIX + "find/search";
    public static final String FIND_NEWS_SEARCH = API_PREFIX + "find/news/search";
    public static final String FIND_NEWSFLASH_SEARCH = API_PREFIX + "find/newsflash/search";
    public static final String FIND_VIDEO_SEARCH = API_PREFIX + "find/video/search";
    public static final String FIND_AUTHOR_SEARCH = API_PREFIX + "find/author/search";

    public static final String USERS = API_PREFIX + "users";
    /**
     * 校验邀请码
     */
    public static final String VERIFY_INVITE_CODE = "api/v1/center/verify_invite_code";
    /**
     * 退出登录
     */
    public static final String USER_LOGOUT = API_PREFIX + "users/logout";
    public static final String VERIFY_MOBILE = API_PREFIX + "users/verify_mobile";
    /**
     * 重置手机号
     */
    public static final String MOBILE_RESET = API_PREFIX + "users/mobile/reset";

    /**
     * Not under API_PREFIX: shareTweetUrl appends it to MOBILE_HOST to form a web page address.
     */
    private static final String SHARE_TWEETS_PATH = "app/share/tweets/";

    public static final String IMAGES_SINGLE = API_PREFIX + "images/single";
    public static final String IMAGES_MULTIPLE = API_PREFIX + "images/multiple";

    public static final String NEWS_CATEGORIES = API_PREFIX + "news/categorys";
    /**
     * 新闻列表
     */
    public static final String NEWS = API_PREFIX + "news";

    /**
     * 快讯接口列表
     */
    public static final String NEWSFLASH = API_PREFIX + "newsflash";
    /**
     * 发现接口
     */
    public static final String FIND_DATA = API_PREFIX + "find/data";

    public static final String COLUMN_USER = API_PREFIX + "find/column_user/{id}";

    public static final String COLUMN_LIST = API_PREFIX + "find/column_list/{id}";

    /**
     * COLLECTION and COLLECTION_SAVE both resolve to api/v1/center/collection, one built through
     * the prefix and one written out. They are separate constants, so editing one leaves the other
     * unchanged.
     */
    public static final String COLLECTION = API_PREFIX + "center/collection";

    /**
     * 获取收藏列表
     */
    public static final String COLLECTION_LIST = API_PREFIX + "center/collection/list";

    /**
     * 收藏
     */
    public static final String COLLECTION_SAVE = "api/v1/center/collection";

    public static final String ADVERT_POPUP = API_PREFIX + "advert/popup";

    public static final String VERIFY_INVITE_CODE_FILLED = API_PREFIX + "center/verify_invite_code_filled";

    /**
     * 新闻评论
     */
    public static final String COMMENTS_NEWS = API_PREFIX + "comments/news";
    public static final String COMMENTS_NEWS_BY_ID = API_PREFIX + "comments/news/{id}";

    /**
     * Built with an extra leading slash, giving /api/v1/advert/video/inner, while most prefixed
     * paths start with api; FEEDBACK also begins with a slash.
     */
    public static final String ADVERT_VIDEO_INNER = "/" + API_PREFIX + "advert/video/inner";

    /**
     * INTERVIEWS and INTERVIEWS_ENTRY hold the identical string. The three {id} paths below share
     * the interviews/{id} stem and add consume and feedback as sub-resources.
     */
    public static final String INTERVIEWS = API_PREFIX + "interviews";
    public static final String INTERVIEWS_ENTRY = API_PREFIX + "interviews";
    public static final String INTERVIEW_BY_ID = API_PREFIX + "interviews/{id}";
    public static final String INTERVIEW_CONSUME = API_PREFIX + "interviews/{id}/consume";
    public static final String INTERVIEW_FEEDBACK = API_PREFIX + "interviews/{id}/feedback";

    /**
     * 工作站
     */
    public static final String WORKSTATION = API_PREFIX + "workstation";
    public static final String WEALTH_HISTORY = API_PREFIX + "wealth/history";

    public static final String SMS_SEND = API_PREFIX + "users/sms/send";
    public static final String REGISTER = API_PREFIX + "users/register";
    public static final String LOGIN_SMS = API_PREFIX + "users/login/sms";
    public static final String LOGIN_PASSWORD = API_PREFIX + "users/login/passwd";

    /**
     * 忘记 / 重置密码
     */
    public static final String PASSWORD_FORGET = API_PREFIX + "users/password/forget";
    public static final String PASSWORD_RESET = API_PREFIX + "users/password/reset";

    /**
     * Holds the same value as USER_DETAIL, api/v1/users/detail.
     */
    public static final String USER_PROFILE = API_PREFIX + "users/detail";

    /**
     * 点赞
     */
    public static final String PRAISE_TWEET = API_PREFIX + "praises/tweet";

    public static final String ADVERT_OPEN_SCREEN = API_PREFIX +  "advert/open_screen";

    /**
     * 版本提示
     */
    public static final String VERSION_NUM = API_PREFIX + "system/version_num";

    public static final String NEWS_WECHAT_SHARE = API_PREFIX + "news/wechat/share/{id}";

    /**
     * 通过 id 获取视频详情
     */
    public static final String JING_VIDEO_DETAIL = API_PREFIX + "jing_video/detail/{id}";

    /**
     * 获取相关视频列表
     */
    public static final String JING_VIDEO_RELEVANT = API_PREFIX + "jing_video/relevant/{id}";

    /**
     * 分享微信
     */
    public static final String JING_VIDEO_WECHAT_SHARE = API_PREFIX + "jing_video/wechat/share/{id}";

    /**
     * 标记视频已读
     */
    public static final String JING_VIDEO_READ = API_PREFIX + "jing_video/read/{id}";

    /**
     * 专题详情
     */
    public static final String TOPIC_DETAIL = API_PREFIX + "topic/detail/{id}";
    /**
     * 专题内容
     */
    public static final String TOPIC_CONTENT = API_PREFIX + "topic/content/{id}";

    /**
     * 推荐作者
     */
    public static final String SUBSCRIPTION_ADVICE_AUTHOR = API_PREFIX + "subscription/advice/author";
    public static final String SUBSCRIPTION_ADVICE_TOPIC = API_PREFIX + "subscription/advice/topic";
    public static final String SUBSCRIPTION_TOPIC = API_PREFIX + "subscription/topic";
    public static final String SUBSCRIPTION_MYSUB_CONTENT = API_PREFIX + "subscription/mysub/content";
    public static final String SUBSCRIPTION_MYSUB = API_PREFIX + "subscription/mysub";
    public static final String SUBSCRIPTION_MYSUB_MIX = API_PREFIX + "subscription/mysub/mix";
    public static final String SUBSCRIPTION_CONTENT = API_PREFIX + "subscription/content";

    /**
     * 注销
     */
    public static final String CANCEL_MSG = API_PREFIX + "system/cancel/msg";
    public static final String USER_CANCEL = API_PREFIX + "users/cancel";

    /**
     * 忘记密码& 更换手机号 验证验证码
     */
    public static final String VERIFY_SMS = API_PREFIX + "users/verify_sms";

    public static final String JING_VIDEO_ALBUMS = API_PREFIX + "jing_video/albums";
    public static final String JING_VIDEO_ALBUM_BY_ID = API_PREFIX + "jing_video/albums/{id}";

    public static final String COMMENTS_TWEETS = API_PREFIX + "comments/tweets";

    /**
     * 获取一条评论
     */
    public static final String COMMENTS_TWEET_BY_ID = API_PREFIX + "comments/tweets/{id}";

    /**
     * 获取一条评论列表
     */
    public static final String COMMENTS_TWEET_LIST = API_PREFIX + "comments/tweets/list/{id}";

    public static final String COMMENTS_TWEETS_USERS = API_PREFIX + "comments/tweets/users";

    public static final String COMMENTS_TWEETS_REPLY_USERS = API_PREFIX + "comments/tweets/reply_users";

    public static final String COMMENTS_NEWS_USERS = API_PREFIX + "comments/news/users";

    public static final String COMMENTS_NEWS_REPLY_USERS = API_PREFIX + "comments/news/reply_users";

    public static final String PUSH_BIND = API_PREFIX + "push/bind";
    public static final String PUSH_CONFIG = API_PREFIX + "push/config";

    public static final String PUSH_CONN_INFO = API_PREFIX + "push/conn_info";

    /**
     * 创建动态
     */
    public static final String TWEETS = API_PREFIX + "tweets";

    /**
     * 转发
     */
    public static final String TWEETS_FORWARD = API_PREFIX + "tweets/forward";

    /**
     * TWEETS_CREATE equals TWEETS, and TWEET_DETAIL below equals TWEET_BY_ID; each pair is two
     * names for one path.
     */
    public static final String TWEETS_CREATE = API_PREFIX + "tweets";

    public static final String TWEET_PRAISE = API_PREFIX + "tweets/{id}/praise";

    public static final String TWEET_BY_ID = API_PREFIX + "tweets/{id}";

    /**
     * 帖子详情
     */
    public static final String TWEET_DETAIL = API_PREFIX + "tweets/{id}";

    /**
     * 用户关注&取消关注
     */
    public static final String USER_RELATION = API_PREFIX + "users/relation";

    /**
     * 好友请求
     */
    public static final String FRIENDS_NOTICE = API_PREFIX + "users/friends/notice";

    public static final String FRIENDS = API_PREFIX + "users/friends";

    public static final String SYSTEM_CONFIG = API_PREFIX + "system/config";

    public static final String MESSAGES = API_PREFIX + "messages";

    /**
     * MESSAGES_SEND equals MESSAGES. MESSAGES_BY_UID and USER_TWEETS use a {uid} token rather than
     * {id}.
     */
    public static final String MESSAGES_SEND = API_PREFIX + "messages";

    public static final String USER_TWEETS = API_PREFIX + "users/tweets/{uid}";

    public static final String MESSAGES_BY_UID = API_PREFIX + "messages/{uid}";

    public static final String REDDOT_SYNC = API_PREFIX + "reddot/sync";
    public static final String SYSTEM_INDUSTRIES = API_PREFIX + "system/industrys";

    /**
     * Numeric error codes named only by their values; UNKNOWN is -1 and lies outside the
     * five-digit codes.
     */
    public static class ErrorCodes {
        public static final int UNKNOWN = -1;
        public static final int ERROR_CODE_10202 = 10202;
        public static final int ERROR_CODE_20527 = 20527;
        public static final int ERROR_CODE_10614 = 10614;
        public static final int ERROR_CODE_20800 = 20800;
        public static final int ERROR_CODE_20707 = 20707;
        public static final int ERROR_CODE_21505 = 21505;
        public static final int ERROR_CODE_10630 = 10630;
        public static final int ERROR_CODE_21231 = 21231;
    }

    /**
     * Appends the post id in decimal with no encoding: for postId 42 the result is MOBILE_HOST
     * followed by app/share/tweets/42, and a negative id keeps its minus sign.
     */
    public static String shareTweetUrl(long postId) {
        return MOBILE_HOST + SHARE_TWEETS_PATH + postId;
    }

    /**
     * 综合搜索. direction 0 asks for the first page, 1 for the page after the lastId/lastTime
     * cursor.
     */
    public static <T> void searchAll(int direction, String keyword, long lastId, long lastTime, ResponseCallback<T> callback) {
        search(FIND_SEARCH, direction, keyword, lastId, lastTime, callback);
    }

    public static <T> void searchNews(int direction, String keyword, long lastId, long lastTime, ResponseCallback<T> callback) {
        search(FIND_NEWS_SEARCH, direction, keyword, lastId, lastTime, callback);
    }

    public static <T> void searchNewsFlash(int direction, String keyword, long lastId, long lastTime, ResponseCallback<T> callback) {
        search(FIND_NEWSFLASH_SEARCH, direction, keyword, lastId, lastTime, callback);
    }

    /**
     * Despite its name, searchFeed sends its request to FIND_VIDEO_SEARCH.
     */
    public static <T> void searchFeed(int direction, String keyword, long lastId, long lastTime, ResponseCallback<T> callback) {
        search(FIND_VIDEO_SEARCH, direction, keyword, lastId, lastTime, callback);
    }

    /**
     * Shared by the four public search wrappers. The keyword, direction, last_id and last_time go
     * to HttpClient.params as alternating key and value arguments. The type parameter T passes
     * straight through to HttpClient.get, so the caller picks the response type.
     */
    private static <T> void search(String path, int direction, String keyword, long lastId, long lastTime, ResponseCallback<T> callback) {
        HttpClient.get(path, HttpClient.params("keyword", keyword, "direction", direction,
                "last_id", lastId, "last_time", lastTime), callback);
    }

    /**
     * 发现页数据
     */
    public static <T> void getFindPage(String lastId, int direction, int flag, ResponseCallback<T> callback) {
        // Unlike the search helpers, lastId here is a String, and the request carries a flag
        // parameter in place of keyword and last_time; no argument is checked before sending.
        HttpClient.get(FIND_DATA, HttpClient.params("last_id", lastId, "direction", direction, "flag", flag), callback);
    }
}
