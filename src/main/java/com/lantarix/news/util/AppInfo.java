/*
 * Process-wide singleton that gives the app's version name from the package manager and the screen
 * width from ScreenUtil.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lantarix.news.App;
import com.lanjinger.framework.util.ScreenUtil;

/**
 * 应用信息：版本名与屏幕宽度。
 */
public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public static int getScreenWidth() {
        return ScreenUtil.getScreenWidth();
    }

    /** The versionName of the manifest; "" when it has none. */
    public String getVersionName() {
        Context context = App.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
