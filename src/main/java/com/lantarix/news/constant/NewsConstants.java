/*
 * Collects the codes that classify news items: type codes, list view types, layout styles, title
 * display and time display modes. It also holds the URL paths and regular expressions for news,
 * topic, channel and agreement pages. The int groups come with source-retained annotations, and
 * the _FORMAT strings are templates for String.format with one %s slot.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新闻
 */
public class NewsConstants {

    /**
     * 热文 or 新闻
     */
    public static final String NEWS_TYPE_CODE_20 = "20";
    public static final String NEWS_TYPE_CODE_31 = "31";

    /**
     * 新闻条目type
     */
    private static final int VIEW_TYPE_0 = 0;
    /**
     * VIEW_TYPE_0, VIEW_TYPE_6 and TYPE_AD are private, so code outside this class cannot refer to
     * them by name.
     */
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    private static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_1100 = 1100;

    /**
     * 新闻布局样式 style
     */
    public static final int NEWS_STYLE_1 = 1;
    public static final int NEWS_STYLE_2 = 2;
    /**
     * -2 is the only negative style code.
     */
    public static final int NEWS_STYLE_MINUS_2 = -2;
    public static final int NEWS_STYLE_3 = 3;
    public static final int NEWS_STYLE_4 = 4;
    public static final int NEWS_STYLE_5 = 5;
    public static final int NEWS_STYLE_6 = 6;
    public static final int NEWS_STYLE_7 = 7;
    public static final int NEWS_STYLE_8 = 8;
    public static final int NEWS_STYLE_9 = 9;
    public static final int NEWS_STYLE_10 = 10;
    public static final int NEWS_STYLE_12 = 12;

    /**
     * 头衔显示样式
     */
    public static final int DISPLAY_TYPE_1 = 1;
    public static final int DISPLAY_TYPE_NONE = 0;

    /**
     * 新闻距离当前时间显示方式
     */
    public static final int TIME_DISPLAY_HIDDEN = 0;
    public static final int TIME_DISPLAY_SHOWN = 1;
    /**
     * 相对时间显示
     */
    public static final int TIME_DISPLAY_RELATIVE = 2;

    private static final int TYPE_AD = 1;


    /**
     * 新闻
     */
    public static final int NEWS_TYPE_1 = 1;
    /**
     * 新闻快讯
     */
    public static final int NEWS_TYPE_2 = 2;


    public static final String AGREEMENT_PATH = "/app/agreement";
    public static final String SERVICE_AGREEMENT_PATH = "/app/agreement/service";
    /**
     * These patterns are anchored only at the start. With find(), ^/app/news/[0-9]+ accepts both
     * /app/news/123 and /app/news/123abc. With matches(), the whole path must fit, so the trailing
     * abc makes it fail.
     */
    public static final String NEWS_PATH_REGEX = "^/app/news/[0-9]+";
    public static final String SHORT_NEWS_PATH_REGEX =  "^/d/[0-9]+";
    public static final String SHARE_NEWS_PATH_REGEX = "^/app/share/news/[0-9]+";
    /**
     * This is the literal stem that SHARE_NEWS_PATH_REGEX matches, with the numeric id still to be
     * appended.
     */
    public static final String SHARE_NEWS_PATH = "/app/share/news/";
    public static final String QIANXUN_PATH = "/qianxun";
    @Deprecated
    public static final String SPECIAL_PATH = "/special";
    /**
     * TOPIC_PATH has a slash on both sides, while TOPIC_PATH_FORMAT has none in front;
     * String.format(TOPIC_PATH_FORMAT, "7") gives z/7.
     */
    public static final String TOPIC_PATH = "/z/";
    public static final String TOPIC_PATH_FORMAT = "z/%s";
    /**
     * 频道
     */
    public static final String CHANNEL_PATH = "/c";
    /**
     * String.format(NEWS_PATH_FORMAT, 123) gives app/news/123, which NEWS_PATH_REGEX matches only
     * once a leading slash is added.
     */
    public static final String NEWS_PATH_FORMAT = "app/news/%s";

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsViewType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsTimeDisplayType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsType {}
}
