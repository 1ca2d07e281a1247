/*
 * Gathers app-wide values: page sizes, time spans in milliseconds, preference keys, share channel
 * names, agreement and news page addresses, and image upload type codes.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    /**
     * The same page size is kept twice, once as text and once as an int. Neither is derived from
     * the other, so a change to one must be matched by hand in the other.
     */
    public static final String DEFAULT_PAGE_SIZE_TEXT = "20";
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * 六小时
     */
    public static final long SIX_HOURS = 6 * 60 * 60 * 1000;
    /**
     * 一分钟
     */
    public final static int ONE_MINUTE = 60 * 1000;
    /**
     * 一天
     */
    public final static long ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * 每次数据步长
     */
    public static final int DEFAULT_STEP = 1;

    public static final int ITEM_LIMIT = 11;

    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;

    /**
     * Deprecated text flags; DEFAULT_ZERO below holds the same "0" as FLAG_FALSE_TEXT but is not
     * deprecated.
     */
    @Deprecated
    public static final String FLAG_TRUE_TEXT = "1";
    @Deprecated
    public static final String FLAG_FALSE_TEXT = "0";

    public static final String DEFAULT_ZERO = "0";

    public static final String KEY_TOKEN = "token";

    /**
     * 新闻字体大小
     */
    public static final String KEY_FONT_SIZE = "fontSize";

    public static final String SHARE_WECHAT = "wechat";
    public static final String SHARE_WECHAT_MOMENT = "wechatMoment";
    public static final String SHARE_WEIBO = "weibo";
    public static final String SHARE_QQ = "qq";
    public static final String SHARE_APP_SNS = "lantarixSNS";

    public static final String URL_SERVICE_AGREEMENT
            = "https://m.newsportal.example/app/agreement/service/detail";

    public static final String URL_PRIVACY_POLICY
            = "https://m.newsportal.example/app/agreement/privacy";

    /**
     * Bare paths with a leading slash, unlike the URL_ constants, which carry the full mobile
     * host.
     */
    public static final String PATH_ABOUT_US = "/app/agreement/about_us";
    public static final String PATH_ABOUT = "/aboutus";

    public static final String URL_ACCOUNT_CANCEL
             = "https://m.newsportal.example/app/agreement/account_cancel";

    /**
     * 新闻详情 H5 页面链接
     */
    public static final String URL_NEWS_DETAIL_FORMAT = "https://m.newsportal.example/app/news/%s";

    /**
     * UPLOAD_IMAGE_TYPE_SINGLE and UPLOAD_IMAGE_TYPE_1 both equal 1, so a switch over these codes
     * cannot list them as separate cases.
     */
    public static final int UPLOAD_IMAGE_TYPE_1 = 1;
    public static final int UPLOAD_IMAGE_TYPE_2 = 2;
    public static final int UPLOAD_IMAGE_TYPE_3 = 3;
    public static final int UPLOAD_IMAGE_TYPE_SINGLE = 1;
    public static final int UPLOAD_IMAGE_TYPE_0 = 0;

    /**
     * Retained only in source, so it leaves no trace at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadImageType {}
}
