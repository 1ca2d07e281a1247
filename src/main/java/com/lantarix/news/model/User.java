package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user or column author as the API lists them.
 */
public class User {

    private long id;
    @SerializedName("nickname")
    private String nickName;
    private String avatar;
    @SerializedName("desc")
    private String description;
    @SerializedName("is_focus")
    private int isFocus;
    /** 1 注册用户, 2 千禾号 (column author). */
    @SerializedName("user_type")
    private int userType;

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSubscribed() {
        return isFocus == 1;
    }

    public boolean isRegisterUser() {
        return userType == 1;
    }

    public boolean isQianheUser() {
        return userType == 2;
    }
}
