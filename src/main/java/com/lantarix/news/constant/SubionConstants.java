/*
 * Lists the integer view type codes for Subion items, 1, 2, 3, 5, 6 and 10, with a source-retained
 * annotation for marking them.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubionConstants {
    public static final int SUBION_VIEW_TYPE_1 = 1;
    public static final int SUBION_VIEW_TYPE_2 = 2;
    public static final int SUBION_VIEW_TYPE_3 = 3;
    public static final int SUBION_VIEW_TYPE_5 = 5;
    public static final int SUBION_VIEW_TYPE_6 = 6;
    public static final int SUBION_VIEW_TYPE_10 = 10;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SubionViewType {}
}
