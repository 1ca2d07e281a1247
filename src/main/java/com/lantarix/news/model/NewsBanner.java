package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A banner at the top of a news channel.
 */
public class NewsBanner {

    private String id;
    private String title;
    @SerializedName("go_url")
    private String goUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGoUrl() {
        return goUrl;
    }
}
