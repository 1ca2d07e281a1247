package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video album shown on the news home page.
 */
public class Album {

    private String id;
    private String title;
    @SerializedName("img_url")
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
