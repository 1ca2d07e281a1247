/*
 * Initialises the Alibaba push SDK with the application context and registers a receiver that
 * forwards notifications and data messages to one PushMessageListener. It then registers the
 * device with the cloud push service, which reports the outcome to the given CommonCallback. The
 * manager is a single eagerly created instance. getPushService asks the SDK factory for the
 * service on every call instead of keeping its own reference.
 */
package com.lantarix.push.ali;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lantarix.push.ali.listener.PushMessageListener;

import java.util.Map;

/**
 * Starts the Alibaba push SDK and hands the pushes it delivers to one listener.
 */
public class AliPushManager {
    private static final AliPushManager INSTANCE = new AliPushManager();

    public static AliPushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers this device with the push service and, from then on, passes every push to the
     * listener.
     */
    public void init(Context context, CommonCallback callback, PushMessageListener listener) {
        // The application context is used throughout, so the receiver is registered for the app's
        // lifetime and not for a single component's.
        Context app = context.getApplicationContext();
        PushServiceFactory.init(app);
        MessageReceiver receiver = new MessageReceiver() {
            @Override
            protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
                listener.onNotification(context, title, summary, extraMap);
            }

            @Override
            protected void onMessage(Context context, CPushMessage message) {
                listener.onMessage(context, message);
            }
        };
        IntentFilter filter = new IntentFilter(MessageReceiver.ACTION_RECEIVE);
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33 (TIRAMISU), where it stops other
        // apps from sending to this receiver. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        PushServiceFactory.getCloudPushService().register(app, callback);
    }

    /** Null until init. */
    public CloudPushService getPushService() {
        return PushServiceFactory.getCloudPushService();
    }
}
