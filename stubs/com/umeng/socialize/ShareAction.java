// Stand-in for Umeng's social share SDK (com.umeng.socialize), which hands shares to the WeChat,
// Weibo and QQ SDKs; none is served. It keeps what it was given to share (lastShared) and reports
// onStart, then onResult, on the main thread, as the platform app would after a share.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    /** The last share handed over, for checking what a platform received. */
    public static volatile ShareAction lastShared;

    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** A UMImage or a UMWeb. */
    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public Object getMedia() {
        return media;
    }

    public void share() {
        lastShared = this;
        if (listener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onStart(platform));
        if (media == null) {
            handler.post(() -> listener.onError(platform, new IllegalArgumentException("nothing to share")));
        } else {
            handler.post(() -> listener.onResult(platform));
        }
    }
}
