// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push, not served): the
// push service, which registers this device and then has its device id.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers the device; the callback gets the device id on the main thread. */
    void register(Context context, CommonCallback callback);

    /** "" until registration has succeeded. */
    String getDeviceId();
}
