/*
 * Holds post view type codes from -6 to 11, plus 20, along with the marker and colon used in
 * forwarded post text. PostType is an enum that maps the numeric codes 1 and 2 to RECOMMEND and
 * FRIEND.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SNS
 */
public class SNSConstants {
    public static final int POST_VIEW_TYPE_MINUS_6 = -6;
    public static final int POST_VIEW_TYPE_MINUS_5 = -5;
    public static final int POST_VIEW_TYPE_MINUS_4 = -4;
    public static final int POST_VIEW_TYPE_MINUS_3 = -3;
    public static final int POST_VIEW_TYPE_MINUS_2 = -2;
    public static final int POST_VIEW_TYPE_MINUS_1 = -1;
    public static final int POST_VIEW_TYPE_0 = 0;
    public static final int POST_VIEW_TYPE_1 = 1;
    public static final int POST_VIEW_TYPE_2 = 2;
    public static final int POST_VIEW_TYPE_3 = 3;
    public static final int POST_VIEW_TYPE_4 = 4;
    public static final int POST_VIEW_TYPE_5 = 5;
    public static final int POST_VIEW_TYPE_6 = 6;
    public static final int POST_VIEW_TYPE_7 = 7;
    public static final int POST_VIEW_TYPE_8 = 8;
    public static final int POST_VIEW_TYPE_9 = 9;
    public static final int POST_VIEW_TYPE_10 = 10;
    public static final int POST_VIEW_TYPE_11 = 11;
    public static final int POST_VIEW_TYPE_20 = 20;

    public static final String FORWARD_PREFIX = "//@";

    /**
     * This is the full-width colon U+FF1A, not the ASCII colon, so a search for ':' will not find
     * it.
     */
    public static final String FULL_WIDTH_COLON = "：";


    @Retention(RetentionPolicy.SOURCE)
    public @interface PostViewType {}

    public enum PostType {
        RECOMMEND(1),
        FRIEND(2);

        private int value;

        /**
         * Scans values() in order: get(2) returns FRIEND. Any code other than 1 or 2, such as 0,
         * returns null, and switching on that null throws NullPointerException, so callers must
         * check for null first.
         */
        public static PostType get(int value) {
            for (PostType type : PostType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }

        PostType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
