/*
 * A channel with id, name, color and nested sub-channels, filled from JSON by field name and
 * passed between components as a Parcelable, sub-channels included.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A news channel (a home tab) and its sub-channels, as news/categorys sends it.
 */
public class NewsChannel implements Parcelable {

    private String id;
    private String name;
    private String color;
    private List<NewsChannel> sub;

    public NewsChannel() {
    }

    protected NewsChannel(Parcel in) {
        id = in.readString();
        name = in.readString();
        color = in.readString();
        // Sub-channels are read with this same CREATOR, so the tree is rebuilt to any depth; a
        // null list comes back null.
        sub = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<NewsChannel> CREATOR = new Creator<NewsChannel>() {
        @Override
        public NewsChannel createFromParcel(Parcel in) {
            return new NewsChannel(in);
        }

        @Override
        public NewsChannel[] newArray(int size) {
            return new NewsChannel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    /**
     * Null when the JSON has no sub key or the parcel held a null list.
     */
    public List<NewsChannel> getSub() {
        return sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: id, name, color, then the sub list.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeTypedList(sub);
    }
}
