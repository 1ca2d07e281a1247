/*
 * Handles incoming push events. Both notifications and messages refresh the shared app data. A
 * notification also posts a news-channel notification that opens the launch intent, with the
 * pushed link set as the intent's data.
 */
package com.lantarix.news.push.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lantarix.news.App;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.util.Notify;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.push.ali.listener.PushMessageListener;

import java.util.Map;

public class AliPushListener implements PushMessageListener {
  private static final String TAG = "LANTARIX_PUSH_ALI";

  private static void flushNotifier() {
    AppDataHolder.getInstance().refresh( );
  }

  @Override public void onNotification( Context context,  String title,  String content,
       Map<String, String> extraMap) {
    // The refresh is posted to the UI thread, while the notification below is built on the calling
    // thread.
    App.runOnUIThread(() -> flushNotifier());
    // the link to open is carried in the push extras under "j"
    String url = extraMap == null || extraMap.get("j") == null ? "" : extraMap.get("j");
    // Without a link it is "", so the notification still opens the launch intent.
    Intent intent = IntentRouter.createLaunchIntent(context);
    // Uri.parse("") gives an empty URI rather than null, so the intent always has data set.
    intent.setData(Uri.parse(url));
    Notify.with(context)
        .channel(Notify.ChannelId.NEWS)
        .title(title)
        .content(content)
        .link(url)
        .intent(intent)
        .show();
  }

  @Override public void onMessage( Context context,  CPushMessage cPushMessage) {
    // Unlike onNotification, the refresh here runs on whatever thread delivers the message.
    AppDataHolder.getInstance().refresh( );
  }
}
