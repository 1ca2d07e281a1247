package com.lantarix.push.ali.listener;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Gets the pushes the SDK delivers: notifications with their extras, and data messages.
 */
public interface PushMessageListener {
    void onNotification(Context context, String title, String content, Map<String, String> extraMap);

    void onMessage(Context context, CPushMessage message);
}
