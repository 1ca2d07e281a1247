/*
 * Forwards the subscribe request unchanged to the Api. The caller's callback receives success or
 * failure directly.
 */
package com.lantarix.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lantarix.news.network.ResponseCallback;

/**
 * Requests that several pages share: subscribing to authors and topics.
 */
public class CommonViewModel extends BaseViewModel {

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public void subscribe(long id, boolean topic, boolean subscribe, ResponseCallback<Object> callback) {
        api.setSubscribed(id, topic, subscribe, callback);
    }
}
