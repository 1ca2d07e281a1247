/*
 * Represents one subscribable entry parsed by Gson, accepting either of two JSON key names for the
 * name and the image. Besides plain accessors, it derives several values: a display User from its
 * name, image and ukind code, a follow flag from the is_focus value via CollectionUtil, a
 * follower-count label, and a topic test on the subtype.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.CollectionUtil;

public class Subscription{

    /**
     * Has no annotation, so Gson maps it from the JSON key "id".
     */
    private long id;
    /**
     * Filled from "name", or from "title" when the response uses that key instead.
     */
    @SerializedName(value = "name", alternate = {"title"})
    private String name;
    @SerializedName(value = "image", alternate = {"img_url"})
    private String imageUrl;
    @SerializedName("sub_type")
    private int subType;
    @SerializedName("ukind_code")
    private int ukindCode;
    @SerializedName("ukind_code_show")
    private String ukindCodeShow;
    @SerializedName("desc")
    private String description;

    @SerializedName("is_focus")
    private int isSub;

    @SerializedName("focus_num")
    private String focusNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSubType() {
        return subType;
    }


    /**
     * Builds a new User on each call with only nickname, avatar and role set. Edits to the
     * returned object do not reach this subscription.
     */
    public User getUser() {
        User user = new User();
        user.setNickName(getName());
        user.setAvatar(getImageUrl());
        user.setUserRole(getUkindCode());
        return user;
    }

    public boolean isAttention() {
        return CollectionUtil.isFollowed(getIsSub());
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    /**
     * Appends a space and a fixed label to the raw count, e.g. a stored "12" becomes "12 "
     * followed by the label. setFocusNum stores the bare value.
     */
    public String getFocusNum() {
        return focusNum + " 关注";
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }


    /**
     * Only a subtype of exactly 1 counts. Every other value, including the default 0, returns
     * false.
     */
    public boolean isTopic() {
        return getSubType() == 1;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getUkindCode() {
        return ukindCode;
    }

    public void setUkindCode(int ukindCode) {
        this.ukindCode = ukindCode;
    }

    public String getUkindCodeShow() {
        return ukindCodeShow;
    }

    public void setUkindCodeShow(String ukindCodeShow) {
        this.ukindCodeShow = ukindCodeShow;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Leaves out the follow flag and the follower count.
     */
    @Override
    public String toString() {
        return "Subscription{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", subType=" + subType +
                ", ukindCode=" + ukindCode +
                ", ukindCodeShow='" + ukindCodeShow + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
