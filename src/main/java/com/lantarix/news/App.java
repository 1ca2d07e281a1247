package com.lantarix.news;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.push.PushHelper;

public class App extends Application {
    private static App instance;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppDataHolder.getInstance().refresh();
        PushHelper.init(this);
        // the push service answers its registration on the main thread: bind its device id after that
        MAIN_HANDLER.post(PushHelper::registerDevice);
    }

    public static Context getContext() {
        return instance;
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN_HANDLER.postDelayed(task, delayMillis);
    }
}
