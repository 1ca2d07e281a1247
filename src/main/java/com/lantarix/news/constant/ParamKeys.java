/*
 * Defines the string keys for values passed between screens, such as the user id, phone, invite
 * code, page title, source page and an extra payload. The nested Page class holds the names of
 * source pages or scenes.
 */
package com.lantarix.news.constant;

/**
 * Param keys
 */
public class ParamKeys {

    /**
     * 用户 ID
     */
    public static final String KEY_UID = "uid";

    /**
     * 手机号
     */
    public static final String KEY_PHONE = "phone";

    /**
     * 邀请码
     */
    public static final String KEY_INVITE_CODE = "inviteCode";

    /**
     * webPage 的默认 title
     */
    public static final String KEY_WEB_PAGE_TITLE = "webPageTitle";

    /**
     * 记录来源页面（场景）
     */
    public static final String KEY_SOURCE_PAGE = "sourcePage";

    /**
     * 用于传递额外信息
     */
    public static final String KEY_EXTRA = "extra";

    /**
     * 开启广告预加载
     */
    public static final String KEY_OPEN_PRELOAD = "openPreload";

    /**
     * The first four values are English identifiers and the rest are Chinese labels. Each
     * constant's value is its text, not its Java name, so renaming a constant keeps the value,
     * while editing the text changes it everywhere the constant is used.
     */
    public static class Page {
        public static final String SCROLL_AD = "scrollAd";
        public static final String NEWS_BANNER = "newsBanner";
        public static final String NEWS_FEED_AD = "newsFeedAd";
        public static final String NEWS_LIST = "newsList";
        /**
         * 发现-搜索
         */
        public static final String SEARCH = "发现-搜索";
        /**
         * 搜索页面-热搜关键词
         */
        public static final String HOT_SEARCH_KEYWORD = "发现-热搜关键词";
        /**
         * 热门专栏
         */
        public static final String HOT_TOPIC = "热门专栏";
        /**
         * 浑水热闻
         */
        public static final String WATER_HOT_NEWS = "浑水热闻";

        /**
         * 热闻精选
         */
        public static final String HOT_NEWS_SELECTED = "热闻精选";

        /**
         * 圈子列表页
         */
        public static final String CIRCLE_LIST_PAGE = "圈子列表页";
        /**
         * 圈子详情页
         */
        public static final String CIRCLE_DETAIL_PAGE = "圈子详情页";
        /**
         * 新闻详情页
         */
        public static final String NEWS_DETAIL_PAGE = "新闻详情页";
        /**
         * 鲸视频精选
         */
        public static final String SNS_VIDEO_SELECTED = "鲸视频精选";
    }
}
