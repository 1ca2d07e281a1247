/*
 * Holds one channel banner as the API sends it and feeds the banner view through BannerItem, which
 * takes its image from imgUrl and its text from title.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.view.banner.BannerItem;

/**
 * A banner at the top of a news channel.
 */
public class NewsBanner implements BannerItem {

    private String id;
    private String title;
    @SerializedName("go_url")
    private String goUrl;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("ad_type")
    private String adType;
    @SerializedName("ad_type_show")
    private int adTypeShow;
    @SerializedName("ad_type_color")
    private String adTypeColor;
    @SerializedName("is_ad")
    private int isAd;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGoUrl() {
        return goUrl;
    }

    @Override
    public String getImage() {
        return imgUrl;
    }

    @Override
    public String getText() {
        return title;
    }

    public String getAdType() {
        return adType;
    }

    public int getAdTypeShow() {
        return adTypeShow;
    }

    public String getAdTypeColor() {
        return adTypeColor;
    }

    /**
     * Decided by is_ad alone, only when it is 1; the ad_type fields are returned as sent and not
     * checked here.
     */
    public boolean isAdFlagShow() {
        return isAd == 1;
    }
}
