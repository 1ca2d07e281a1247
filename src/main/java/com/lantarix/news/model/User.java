/*
 * A user record filled from JSON, with int flags turned into booleans: is_focus for subscription
 * and user_type for the kind of user.
 */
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
    /**
     * Filled from the JSON key ukind_code; the class offers only a setter for it.
     */
    @SerializedName("ukind_code")
    private int userRole;

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSubscribed() {
        return isFocus == 1;
    }

    /**
     * Any user_type other than 1 and 2, including 0 when the key is missing, makes both checks
     * false.
     */
    public boolean isRegisterUser() {
        return userType == 1;
    }

    public boolean isQianheUser() {
        return userType == 2;
    }

    /**
     * Stores 1 or 0, so isSubscribed reads back the value set.
     */
    public void setSubscribed(boolean subscribed) {
        isFocus = subscribed ? 1 : 0;
    }
}
