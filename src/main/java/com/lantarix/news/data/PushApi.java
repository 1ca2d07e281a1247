package com.lantarix.news.data;

import com.lantarix.news.network.ResponseCallback;

/**
 * The push requests to the backend.
 */
public interface PushApi {
    /** Binds the device's push id to this app; type 2 is the Alibaba channel. */
    void registerDevice(int type, String deviceId, ResponseCallback<Object> callback);
}
