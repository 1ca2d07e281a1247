/*
 * Collects the channel, texts, link and tap intent of a notification through chained setters.
 * show() then creates the channel where the platform has channels, builds the notification and
 * posts it. The link only picks the notification id, so it decides which earlier notification is
 * replaced.
 */
package com.lantarix.news.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lantarix.app.news.R;

/**
 * Shows a notification on one of the app's channels; tapping it starts the given intent.
 */
public class Notify {
    private final Context context;
    private ChannelId channel = ChannelId.NEWS;
    private CharSequence title;
    private CharSequence content;
    private String link;
    private Intent intent;

    private Notify(Context context) {
        // Keeps the application context, so a builder holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    public static Notify with(Context context) {
        return new Notify(context);
    }

    public Notify channel(ChannelId channel) {
        this.channel = channel;
        return this;
    }

    public Notify title(CharSequence title) {
        this.title = title;
        return this;
    }

    public Notify content(CharSequence content) {
        this.content = content;
        return this;
    }

    /** One notification per link: a later push with the same link replaces it. */
    public Notify link(String link) {
        this.link = link;
        return this;
    }

    public Notify intent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8 on; creating a channel that already exists leaves its
            // importance as the user set it.
            manager.createNotificationChannel(new NotificationChannel(channel.id, channel.name, NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.id)
                .setSmallIcon(R.drawable.icon_tab_news)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (intent != null) {
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
            // FLAG_UPDATE_CURRENT puts this intent's extras into a matching PendingIntent that
            // already exists.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Without a link every notification gets id 0, so each one replaces the last. With a link,
        // the id is the link's hash.
        manager.notify(link == null ? 0 : link.hashCode(), builder.build());
    }

    public enum ChannelId {
        NEWS("news", "新闻");

        final String id;
        final String name;

        ChannelId(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
