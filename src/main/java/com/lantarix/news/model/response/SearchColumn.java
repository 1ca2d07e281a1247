/*
 * Gson model of one search results page. Unlike RespDataList, its cursor fields are numbers, and a
 * missing list stays null, so callers must check getList before iterating.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

import java.util.List;

/**
 * A page of combined search results with its cursor.
 */
public class SearchColumn {

    @SerializedName("last_id")
    private long lastId;
    @SerializedName("last_time")
    private long lastTime;
    private List<News> list;

    public long getLastId() {
        return lastId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public List<News> getList() {
        return list;
    }

    public void setList(List<News> list) {
        this.list = list;
    }
}
