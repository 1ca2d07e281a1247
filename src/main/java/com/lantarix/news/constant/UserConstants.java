/*
 * Groups the integer codes for user type, role, level, status and friend status, plus
 * USER_ID_FLAG. Type, role and friend status each have a source-retained marker annotation; level
 * and status have none.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户相关的一些常量
 */
public class UserConstants {

    /**
     * 朋友圈id = 2
     */
    public static final long USER_ID_FLAG = 2;

    /**
     * 用户类型
     */
    public static final int USER_TYPE_0 = 0;
    /**
     * User type values go 0, 1, 2, 3, 5, with no 4.
     */
    public static final int USER_TYPE_1 = 1;
    public static final int USER_TYPE_2 = 2;
    public static final int USER_TYPE_3 = 3;
    public static final int USER_TYPE_5 = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {}

    /**
     * 用户角色
     */
    public static final int USER_ROLE_1 = 1;
    public static final int USER_ROLE_2 = 2;
    public static final int USER_ROLE_3 = 3;
    public static final int USER_ROLE_4 = 4;
    public static final int USER_ROLE_5 = 5;
    public static final int USER_ROLE_6 = 6;
    public static final int USER_ROLE_7 = 7;
    /**
     * Roles run from -1 to 7. USER_ROLE_MINUS_1 and USER_ROLE_0 come after 7 in the source but
     * hold the lowest values.
     */
    public static final int USER_ROLE_MINUS_1 = -1;
    public static final int USER_ROLE_0 = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserRole {}

    /**
     * 用户级别
     */
    public static final int USER_LEVEL_0 = 0;
    public static final int USER_LEVEL_1 = 1;
    public static final int USER_LEVEL_2 = 2;
    public static final int USER_LEVEL_3 = 3;

    /**
     * Status codes 1, 2, 4 and 5 have no annotation, so nothing marks the int values that expect
     * them.
     */
    public static final int USER_STATUS_1 = 1;
    public static final int USER_STATUS_2 = 2;
    public static final int USER_STATUS_4 = 4;
    public static final int USER_STATUS_5 = 5;

    /**
     * 好友状态
     */
    public static final int FRIEND_STATUS_0 = 0;
    public static final int FRIEND_STATUS_1 = 1;
    public static final int FRIEND_STATUS_2 = 2;
    public static final int FRIEND_STATUS_3 = 3;
    public static final int FRIEND_STATUS_4 = 4;
    /**
     * -1 is the only negative friend status; the group runs from -1 through 4.
     */
    public static final int FRIEND_STATUS_MINUS_1 = -1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserFriendStatus {}
}
