/*
 * Sends the device-binding request as a POST to the push-bind URL, with type and device_id as
 * parameters and the caller's callback passed through.
 */
package com.lantarix.news.data;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.network.HttpClient;
import com.lantarix.news.network.ResponseCallback;

public class PushApiImpl implements PushApi {
    @Override
    public void registerDevice(int type, String deviceId, ResponseCallback<Object> callback) {
        HttpClient.post(ApiUrls.PUSH_BIND, HttpClient.params("type", type, "device_id", deviceId), callback);
    }
}
