package com.lantarix.news.data;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;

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

    /** Loads the hot search words (find/data's search_words) into searchHints; any thread. */
    public void refresh() {
        ApiUrls.getFindPage("", 0, 0, new ResponseCallback<FindPageData>() {
            @Override
            public void onSuccess(HttpResponse<FindPageData> response) {
                if (response.getData() != null) {
                    searchHints.setValue(response.getData().getSearchWordList());
                }
            }

            /** The hints shown stay; nothing is said, as no page asked for them. */
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public boolean isSilent() {
                return true;
            }
        });
    }
}
