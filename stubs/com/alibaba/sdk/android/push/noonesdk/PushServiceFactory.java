// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push, not served): makes
// the push service. Registration succeeds at once, with a device id made on this device.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static CloudPushService service;

    public static void init(Context context) {
        service = new CloudPushService() {
            private String deviceId = "";

            @Override
            public void register(Context context, CommonCallback callback) {
                String id = UUID.randomUUID().toString().replace("-", "");
                new Handler(Looper.getMainLooper()).post(() -> {
                    deviceId = id;
                    callback.onSuccess(id);
                });
            }

            @Override
            public String getDeviceId() {
                return deviceId;
            }
        };
    }

    /** Null before init. */
    public static CloudPushService getCloudPushService() {
        return service;
    }
}
