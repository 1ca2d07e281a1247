/*
 * Deprecated table of host names for production, devops and test environments, grouped into three
 * four-element arrays, with public mutable flags named for logging and host choice.
 */
package com.lantarix.news.constant;

@Deprecated
public class ServerHosts {

    public static final char ENV_1 = '1';
    public static final char ENV_2 = '2';
    public static final char ENV_3 = '3';
    public static final char ENV_4 = '4';

    public static final String PROD_API = "api.newsportal.example";
    public static final String DEVOPS_API = "devopsapi.newsportal.example";
    /**
     * DEVOPS_API_ALT and DEVOPS_API2_ALT hold the same text as DEVOPS_API and DEVOPS_API2.
     */
    public static final String DEVOPS_API_ALT = "devopsapi.newsportal.example";

    // v2 接口
    public static final String PROD_API2 = "api2.newsportal.example";
    public static final String DEVOPS_API2 = "devopsapi2.newsportal.example";
    public static final String DEVOPS_API2_ALT = "devopsapi2.newsportal.example";

    public static final String PROD_APP = "app.newsportal.example";
    public static final String TEST_APP = "test.app.newsportal.example";

    public static final String MIS_HOST = "mis.rd.newsportal.example:8092";

    public static final String[] PROD_HOSTS = {PROD_API, PROD_API2, PROD_APP, MIS_HOST};
    public static final String[] DEVOPS_HOSTS = {DEVOPS_API, DEVOPS_API2, TEST_APP, MIS_HOST};
    /**
     * Each array lists the api, api2, app and MIS hosts in that order. MIXED_HOSTS pairs the
     * devops api hosts with the production app host, and all three arrays share MIS_HOST.
     */
    public static final String[] MIXED_HOSTS = {DEVOPS_API, DEVOPS_API2, PROD_APP, MIS_HOST};

    /**
     * These flags are static but not final and not volatile, so any code can reassign them at run
     * time, and a write on one thread is not guaranteed to be visible on another.
     */
    public static boolean IS_DEBUG = true; // 是否打 log 日志
    // 是否使用线上环境
    public static boolean USE_PROD_HOST = true;
    public static boolean USE_MIXED_HOST = false;
}
