package com.lantarix.news.constant;

/**
 * 关于广告相关的常量
 */
public class AdConstants {

    /**
     * Keys for ad lists. SPLASH_ADS and EXO_VIDEO_ADS must stay distinct or one list would
     * overwrite the other.
     */
    public static final String SPLASH_ADS = "splashAds";
    public static final String EXO_VIDEO_ADS = "exoVideoAds";

    /**
     * Formatting with "abc" gives "lantarix_abc.png". The extension is always png.
     */
    public static final String AD_IMAGE_NAME_FORMAT = "lantarix_%s.png";
}
