package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;

/**
 * A hot or history search keyword. A key with is_show set stands for a topic and opens it.
 */
public class SearchKey {

    private int id;
    @SerializedName("object_id")
    private long objectId;
    private String word;
    @SerializedName("is_show")
    private int isShow;

    public SearchKey(String word) {
        this.word = word;
    }

    public SearchKey(int id, long objectId, String word, int isShow) {
        this.id = id;
        this.objectId = objectId;
        this.word = word;
        this.isShow = isShow;
    }

    public int getId() {
        return id;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getWord() {
        return word;
    }

    public boolean isShow() {
        return isShow == 1;
    }
}
