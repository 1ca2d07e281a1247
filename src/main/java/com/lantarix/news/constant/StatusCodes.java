/*
 * Four status codes, 1000 to 1003, named only by their values.
 */
package com.lantarix.news.constant;

public class StatusCodes {
    public static final int STATUS_1000 = 1000;
    public static final int STATUS_1001 = 1001;
    public static final int STATUS_1002 = 1002;
    public static final int STATUS_1003 = 1003;
}
