package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A video album shown on the news home page.
 */
public class Album {

    private String id;
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    private String describe;
    /** The album's videos, sent by jing_video/albums/{id}. */
    private List<News> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public List<News> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
