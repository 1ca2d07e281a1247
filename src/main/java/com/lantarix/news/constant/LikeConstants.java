/*
 * Holds integer view type codes for like lists, plus three source-retained marker annotations.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 点赞
 */
public class LikeConstants {

    public static final int LIKE_VIEW_TYPE_1 = 1;
    public static final int LIKE_VIEW_TYPE_2 = 2;
    public static final int LIKE_VIEW_TYPE_3 = 3;
    public static final int LIKE_VIEW_TYPE_0 = 0;
    /**
     * VIEW_TYPE_1 and VIEW_TYPE_0 repeat the values of LIKE_VIEW_TYPE_1 and LIKE_VIEW_TYPE_0.
     */
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_0 = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LikeItemViewType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface SnsItemViewType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsItemViewType {}
}
