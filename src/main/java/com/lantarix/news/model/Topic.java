package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A topic (专题) as the news rows and the all-topics list show it.
 */
public class Topic {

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
