package com.lantarix.news.data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * 应用运行期间共享的数据：搜索提示词、是否允许用流量播放。
 */
public class AppDataHolder {
    private static final AppDataHolder INSTANCE = new AppDataHolder();

    /** The hints the search box rotates through. */
    public final MutableLiveData<List<String>> searchHints = new MutableLiveData<>();

    private boolean mobilePlayAllowed;

    public static AppDataHolder getInstance() {
        return INSTANCE;
    }

    /** Whether the user allowed video on mobile data; kept until the app process ends. */
    public boolean isMobilePlayAllowed() {
        return mobilePlayAllowed;
    }

    public void setMobilePlayAllowed(boolean allowed) {
        mobilePlayAllowed = allowed;
    }

    /** Hands the held data to its observers again, so the pages showing it redraw; any thread. */
    public void refresh() {
        if (searchHints.getValue() != null) {
            searchHints.postValue(searchHints.getValue());
        }
    }
}
