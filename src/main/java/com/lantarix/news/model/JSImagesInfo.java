package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The images a web page asks to show, and the one to start at.
 */
public class JSImagesInfo {
    @SerializedName("images")
    private List<String> imageUrls;
    private int position;

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getPosition() {
        return position;
    }
}
