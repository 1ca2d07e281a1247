package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A topic (专题): the news rows and the all-topics list show it, and it can be subscribed to.
 */
public class Topic {

    private String id;
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("desc")
    private String description;
    @SerializedName("is_focus")
    private int isFocus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public boolean isNotSubscribed() {
        return isFocus == 0;
    }

    public void setSubscribed(boolean subscribed) {
        isFocus = subscribed ? 1 : 0;
    }
}
