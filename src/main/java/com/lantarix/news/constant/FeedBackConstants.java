/*
 * Lists the five feedback type codes, 1 through 5, with a source-retained annotation for marking
 * values that take one of them.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedBackConstants {
    public static final int FEEDBACK_TYPE_1 = 1;
    public static final int FEEDBACK_TYPE_2 = 2;
    public static final int FEEDBACK_TYPE_3 = 3;
    public static final int FEEDBACK_TYPE_4 = 4;
    public static final int FEEDBACK_TYPE_5 = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackType {}
}
