/*
 * Holds one share request, either parsed from JSON or filled in through setters. It carries the
 * platform as a SharePlatform value string, the link's title, text, URL and thumbnail, the poster
 * settings, and an in-memory bitmap for image shares. ShareManager reads these fields to build the
 * media, and SharePlatform turns the platform string into a constant.
 */
package com.app.lanjing.lib.share;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

/**
 * What to share and where: a web link (url, title, content, thumb) or an image (bitmap).
 */
public class ShareInfo {
    private String platform;
    private String title;
    private String content;
    private String url;
    private String thumb;
    /**
     * Gson reads and writes these three poster fields under their snake_case keys, such as
     * poster_enable, rather than their Java names.
     */
    @SerializedName("poster_enable")
    private boolean posterEnable;
    @SerializedName("poster_header_image")
    private String posterHeaderImage;
    @SerializedName("poster_app_desc")
    private String posterAppDesc;
    /**
     * Transient, so Gson neither writes nor fills it, and a bitmap can only arrive by a setBitmap
     * call in code.
     */
    private transient Bitmap bitmap;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setPosterEnable(boolean posterEnable) {
        this.posterEnable = posterEnable;
    }

    public String getPosterHeaderImage() {
        return posterHeaderImage;
    }

    public void setPosterHeaderImage(String posterHeaderImage) {
        this.posterHeaderImage = posterHeaderImage;
    }

    public void setPosterAppDesc(String posterAppDesc) {
        this.posterAppDesc = posterAppDesc;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public enum SharePlatform {
        WECHAT("wechat"), WECHAT_MOMENT("wechat_moment"), WEIBO("weibo"), QQ("qq"),
        BLUE_WHALE("blue_whale"), SAVE_PIC("save_pic");

        /**
         * The same string is stored in ShareInfo's platform field and listed by
         * ShareManager.getAvailablePlatforms.
         */
        private final String value;

        SharePlatform(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** The platform of a value, or null. */
        public static SharePlatform of(String value) {
            // A linear scan with an exact, case-sensitive match. For example, "wechat" gives
            // WECHAT while "WeChat" gives null. A null value matches nothing, because equals on a
            // non-null string with null is false, so null comes back.
            for (SharePlatform platform : values()) {
                if (platform.value.equals(value)) {
                    return platform;
                }
            }
            return null;
        }
    }
}
