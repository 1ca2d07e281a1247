package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list. last_id and last_time are the cursor the next page is asked with; the
 * server sends them as numeric strings.
 */
public class RespDataList<T> {

    private List<T> list;
    @SerializedName("last_id")
    private String lastId;
    @SerializedName("last_time")
    private String lastTime;

    /**
     * A missing list is replaced by an empty one and stored, so this never returns null.
     */
    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getLastId() {
        return lastId;
    }

    public String getLastTime() {
        return lastTime;
    }
}
