// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push, not served): the
// receiver the app extends to get pushes. The SDK delivers each push as a broadcast of
// ACTION_RECEIVE to the app's package; send() is that delivery, as the push server would cause it.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    private static final String KIND = "kind";

    /** A notification push: title, summary and the extra key-values, or a message when extras is null. */
    public static void send(Context context, String title, String content, Map<String, String> extras) {
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("content", content);
        if (extras != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            intent.putExtra(KIND, "notification").putExtra("extras", bundle);
        } else {
            intent.putExtra(KIND, "message");
        }
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if ("notification".equals(intent.getStringExtra(KIND))) {
            Map<String, String> extras = new HashMap<>();
            Bundle bundle = intent.getBundleExtra("extras");
            for (String key : bundle.keySet()) {
                extras.put(key, bundle.getString(key));
            }
            onNotification(context, title, content, extras);
        } else {
            onMessage(context, new CPushMessage(title, content));
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);
}
