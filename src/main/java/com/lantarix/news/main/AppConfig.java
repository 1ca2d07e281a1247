package com.lantarix.news.main;

/**
 * 应用配置：功能开关、灰色模式、图标与加载状态。
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private boolean grayMode;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isGrayMode() {
        return INSTANCE.grayMode;
    }
}
