/*
 * One item of the find page, filled from JSON by its serialized names; cover_url holds the image
 * and is_host becomes a boolean.
 */
package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;

/**
 * A news item of the find (discover) page.
 */
public class FindNews {

    private String id;
    private String title;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("read_num_show")
    private String readNumShow;
    @SerializedName("is_host")
    private int isHost;
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("go_url")
    private String goUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getReadNumShow() {
        return readNumShow;
    }

    /**
     * Only 1 counts; a missing is_host key leaves 0, which is false.
     */
    public boolean isHost() {
        return isHost == 1;
    }

    public int getViewType() {
        return viewType;
    }

    public String getGoUrl() {
        return goUrl;
    }
}
