package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.SubionConstants;

import java.util.List;

/**
 * One item of the subscription feed: an article, a flash news item or a topic's news, with the
 * author or topic it comes from.
 */
public class Feed {

    private String id;
    @SerializedName("view_type")
    private int viewType;
    private String title;
    private String source;
    @SerializedName("display_time")
    private String displayTime;
    @SerializedName("newsflash")
    private News newsFlashModel;
    @SerializedName("news_list")
    private List<News> newsList;

    public String getId() {
        return id;
    }

    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    /** A flash item that carries its flash news. */
    public boolean isFlashAvailable() {
        return viewType == SubionConstants.SUBION_VIEW_TYPE_10 && newsFlashModel != null;
    }

    public News getNewsFlashModel() {
        return newsFlashModel;
    }

    public List<News> getNewsList() {
        return newsList;
    }
}
