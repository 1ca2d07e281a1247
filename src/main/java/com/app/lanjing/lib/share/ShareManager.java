/*
 * Turns a ShareInfo into a share action: shareWebLink or shareImage builds the media, then share
 * resolves the platform string to a SharePlatform and that to an SDK target. Mapped platforms go
 * to the SDK, whose listener events are relayed to ShareCallback with the app's constant. Unmapped
 * platforms stop before the SDK is called. The class holds no state, so a fresh instance from
 * create() per share behaves the same as a reused one.
 */
package com.app.lanjing.lib.share;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares web links and images to the platform named in the ShareInfo through the share SDK. The
 * app's own platform (BLUE_WHALE) is left to the caller, which gets onStart for it.
 */
public class ShareManager {

    public interface ShareCallback {
        void onStart(ShareInfo.SharePlatform platform);

        void onSuccess(ShareInfo.SharePlatform platform);

        void onError(ShareInfo.SharePlatform platform, Throwable cause);

        void onCancel(ShareInfo.SharePlatform platform);
    }

    public static ShareManager create() {
        return new ShareManager();
    }

    /** The values of the platforms the share SDK can reach, and the app's own. */
    public List<String> getAvailablePlatforms(Activity activity) {
        // The list comes from the enum alone: every constant except SAVE_PIC, in declaration
        // order. That gives wechat, wechat_moment, weibo, qq and blue_whale.
        List<String> platforms = new ArrayList<>();
        for (ShareInfo.SharePlatform platform : ShareInfo.SharePlatform.values()) {
            if (platform != ShareInfo.SharePlatform.SAVE_PIC) {
                platforms.add(platform.getValue());
            }
        }
        return platforms;
    }

    public void shareWebLink(Activity activity, ShareInfo info, ShareCallback callback) {
        // The link's URL, title and content become the web media's address, title and description.
        UMWeb web = new UMWeb(info.getUrl());
        web.setTitle(info.getTitle());
        web.setDescription(info.getContent());
        share(activity, info, web, callback);
    }

    public void shareImage(Activity activity, ShareInfo info, ShareCallback callback) {
        // The image is built from the bitmap set on the ShareInfo in code, not from any parsed
        // field.
        share(activity, info, new UMImage(activity, info.getBitmap()), callback);
    }

    private void share(Activity activity, ShareInfo info, Object media, ShareCallback callback) {
        ShareInfo.SharePlatform platform = ShareInfo.SharePlatform.of(info.getPlatform());
        SHARE_MEDIA target = toMedia(platform);
        // With no SDK target, BLUE_WHALE and SAVE_PIC get only onStart, so the caller can take
        // them over. A null or unknown platform string gets no callback at all.
        if (target == null) {
            if (platform != null) {
                callback.onStart(platform);
            }
            return;
        }
        // Each SDK event is relayed to the matching callback with the resolved SharePlatform, so
        // callers never see the SDK's media constants; onResult is reported as success.
        new ShareAction(activity).setPlatform(target).withMedia(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                callback.onStart(platform);
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                callback.onSuccess(platform);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                callback.onError(platform, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                callback.onCancel(platform);
            }
        }).share();
    }

    private static SHARE_MEDIA toMedia(ShareInfo.SharePlatform platform) {
        if (platform == null) {
            return null;
        }
        // Only four constants map to an SDK target, for example WEIBO to SINA. The rest fall
        // through to null, which share hands back to the caller.
        switch (platform) {
            case WECHAT:
                return SHARE_MEDIA.WEIXIN;
            case WECHAT_MOMENT:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case WEIBO:
                return SHARE_MEDIA.SINA;
            case QQ:
                return SHARE_MEDIA.QQ;
            default:
                return null;
        }
    }
}
