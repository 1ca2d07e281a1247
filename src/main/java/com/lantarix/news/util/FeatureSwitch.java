/*
 * Keeps switches and small values in a private SharedPreferences file. Every accessor fetches the
 * file through the application context, so a value written by one call is seen by any later call.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantarix.news.App;

/**
 * 本地设置与功能开关，存在 SharedPreferences 里，重启后仍在。
 */
public class FeatureSwitch {
    private static final String PREFS_NAME = "feature_switch";
    private static final String KEY_PUSH = "push_enabled";
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    /** Push is on unless the user turned it off. */
    public static boolean isPushEnabled() {
        // Defaults to true when the key was never written.
        return prefs().getBoolean(KEY_PUSH, true);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
