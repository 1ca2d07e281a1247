/*
 * Robolectric tests for push: they check that app start-up starts push and binds its device id
 * with the ApiStandIn server, and that a received push posts a notification on the "news" channel.
 * The notification's tap intent carries the link from the "j" extra to MainActivity. Each push
 * sent here, whether a notification or a bare message, refreshes the search hints, and switching
 * push_enabled off keeps notifications from appearing. setUp starts a fresh server on port 0 and
 * puts its base URL in a system property before the application is read. tearDown stops the server
 * and clears the property, so no later test reaches a stopped server.
 */
package com.lantarix.news.push;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.lantarix.news.App;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.network.HttpClient;
import com.lantarix.news.standin.ApiStandIn;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.push.ali.AliPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private ApiStandIn standIn;
    private Application app;

    @Before
    public void setUp() throws Exception {
        standIn = new ApiStandIn();
        System.setProperty(HttpClient.BASE_URL_PROPERTY, standIn.start(0));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        standIn.stop();
        System.clearProperty(HttpClient.BASE_URL_PROPERTY);
    }

    @Test
    public void appStartsPushWhenEnabled() {
        // Drains the main looper so the app's start-up work, push start-up included, has run
        // before the device id is read.
        idle();
        String deviceId = AliPushManager.getInstance().getPushService().getDeviceId();
        assertFalse(deviceId.isEmpty());
        // The bind reaches the server off the test thread, so the recorded value, 2, is awaited
        // rather than read at once.
        await(() -> Long.valueOf(2).equals(standIn.getPushDevices().get(deviceId))); // bound at start
        // The "j" extra holds the link, and the looper must idle again before the notification is
        // posted.
        MessageReceiver.send(app, "早盘", "三大指数高开", Collections.singletonMap("j", "https://m.newsportal.example/news/1001"));
        idle();
        assertEquals(1, notifications().size());
    }

    @Test
    @Config(application = PushOffApp.class)
    public void appLeavesPushOffWhenSwitchedOff() {
        // PushOffApp has stored push_enabled as false before App.onCreate runs, so the same push
        // must post nothing.
        idle();
        MessageReceiver.send(app, "早盘", "三大指数高开", Collections.singletonMap("j", "https://m.newsportal.example/news/1001"));
        idle();
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void registerDeviceBindsTheIdAndSkipsAnEmptyOne() {
        // No idle has run yet, so registration cannot have answered when the first registerDevice
        // call runs.
        PushHelper.init(app);
        PushHelper.registerDevice(); // registration has not answered yet: no id, no request
        idle();
        // After the idle, registration has a real id, so this second call is the one that sends a
        // bind.
        String deviceId = AliPushManager.getInstance().getPushService().getDeviceId();
        PushHelper.registerDevice();
        await(() -> standIn.getPushDevices().containsKey(deviceId));
        assertEquals(Long.valueOf(2), standIn.getPushDevices().get(deviceId));
        // A count of exactly one shows that the earlier call, made with no id, sent nothing.
        assertEquals(1, standIn.getPushBindRequests());
    }

    @Test
    public void notificationShowsWithItsLinkAndRefreshes() {
        idle();
        AtomicInteger refreshes = new AtomicInteger();
        // LiveData hands its current value to a new observer, so setting a value first makes
        // observeForever fire once at once; the reset to zero drops that call, and after it each
        // count is one refresh.
        AppDataHolder.getInstance().searchHints.setValue(Collections.singletonList("芯片"));
        AppDataHolder.getInstance().searchHints.observeForever(hints -> refreshes.incrementAndGet());
        refreshes.set(0);

        MessageReceiver.send(app, "早盘", "三大指数高开", Collections.singletonMap("j", "https://m.newsportal.example/news/1001"));
        await(() -> refreshes.get() == 1);
        Notification notification = notifications().get(0);
        assertEquals("news", notification.getChannelId());
        assertEquals("早盘", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("三大指数高开", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        // The shadow of the PendingIntent exposes the Intent it wraps, so the tap target is
        // checked without sending it.
        android.content.Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Uri.parse("https://m.newsportal.example/news/1001"), intent.getData());

        // extras without "j": the notification opens the app without a link
        MessageReceiver.send(app, "午间", "收盘", Collections.singletonMap("id", "7"));
        idle();
        assertEquals(2, notifications().size());

        // a message only refreshes
        MessageReceiver.send(app, "sync", "{}", null);
        // The linkless notification and this message each add one refresh after the first, giving
        // 3, while the message posts no notification.
        await(() -> refreshes.get() == 3);
        assertEquals(2, notifications().size());

        // a tap opens the link in the article page, at start and when running; without one only home shows
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals("https://m.newsportal.example/news/1001", openedLink(main.get()));
        // The notification that is not the first one is the linkless one.
        Notification noLink = notifications().stream().filter(n -> n != notification).findFirst().get();
        main.newIntent(shadowOf(noLink.contentIntent).getSavedIntent());
        assertNull(openedLink(main.get()));
        main.newIntent(intent);
        assertEquals("https://m.newsportal.example/news/1001", openedLink(main.get()));
    }

    /** The link of the article page the activity opened, or null when it opened none. */
    private static String openedLink(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the previous check.
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || WebShellActivity.class.getName().equals(next.getComponent().getClassName()));
        return next == null ? null : next.getStringExtra(WebShellActivity.KEY_URL);
    }

    private List<Notification> notifications() {
        // Robolectric's shadow NotificationManager keeps every notification posted so far.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper so that posted work has finished before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app as it starts after the user turned push off. */
    public static class PushOffApp extends App {
        @Override
        public void onCreate() {
            // commit writes synchronously, unlike apply, so the switch is stored before
            // super.onCreate starts.
            getSharedPreferences("feature_switch", MODE_PRIVATE).edit().putBoolean("push_enabled", false).commit();
            super.onCreate();
        }
    }
}
