/*
 * Holds app-wide settings in one shared instance: a gray-mode flag, the feature switches, and two
 * observable flags for the icon and the first load. The static helpers read that instance, so
 * callers need no reference to it.
 */
package com.lantarix.news.main;

import androidx.lifecycle.MutableLiveData;

/**
 * 应用配置：功能开关、灰色模式、图标与加载状态。
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private boolean grayMode;
    private final SwitchConfig switchConfig = new SwitchConfig();

    /** Whether the news page shows its icon; false until the config says so. */
    public final MutableLiveData<Boolean> iconVisible = new MutableLiveData<>(false);

    /** Whether the app-wide first load is under way. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isGrayMode() {
        return INSTANCE.grayMode;
    }

    public static boolean isIconEnabled() {
        // Compares with Boolean.TRUE, so a null value reads as false, as does the initial false.
        return INSTANCE.iconVisible.getValue() == Boolean.TRUE;
    }

    public static boolean isLoading() {
        // Same rule as isIconEnabled: only a true value counts as loading.
        return INSTANCE.loading.getValue() == Boolean.TRUE;
    }

    public SwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    /**
     * 功能开关：快讯与鲸视频，默认打开。
     */
    public static class SwitchConfig {
        private final Switch newsFlashSwitch = new Switch();
        private final Switch whaleVideoSwitch = new Switch();

        public Switch getNewsFlashSwitch() {
            return newsFlashSwitch;
        }

        public Switch getWhaleVideoSwitch() {
            return whaleVideoSwitch;
        }
    }

    public static class Switch {
        /**
         * Starts true and the class has no setter for it.
         */
        private boolean enable = true;

        public boolean isEnable() {
            return enable;
        }
    }
}
