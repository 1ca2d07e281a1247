package com.lantarix.news.my;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lantarix.news.App;

/**
 * 当前用户：登录凭证、能否分享。登录时写入 SharedPreferences "user"（token、uid、share_enabled），
 * 没有 token 即未登录。
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** "" when signed out. */
    public String getToken() {
        return prefs().getString("token", "");
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isCurrentUser(long userId) {
        return isLoggedIn() && prefs().getLong("uid", 0) == userId;
    }

    /** Sharing is on unless the server turned it off for this user. */
    public boolean isShareEnabled() {
        return prefs().getBoolean("share_enabled", true);
    }
}
