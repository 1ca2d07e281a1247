/*
 * Carries the share settings for an item as parsed by Gson and turns them into a ShareInfo for the
 * sharing library. Title and content fall back to built-in defaults when missing or empty, while
 * thumbnail, link and poster fields pass through as stored. Poster setters return this so calls
 * can be chained. The nested PosterInfo is created on demand, so its description can always be
 * read.
 */
package com.lantarix.news.model;

import android.text.TextUtils;

import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.CollectionUtil;

public class Share {

    /**
     * getTitle returns this when the parsed title is null or empty, and the next constant plays
     * the same role for getContent.
     */
    private static final String DEFAULT_TITLE = "云帆资讯";
    private static final String DEFAULT_CONTENT = "云帆资讯记者信息平台是针对中国大陆财经记者和编辑，行业专家，以及企业和机构新闻发言人开放的交流平台。";

    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;
    @SerializedName("share_img")
    private String thumb;
    @SerializedName("share_url")
    private String url;

    @SerializedName("is_share_poster")
    private String posterEnable;
    @SerializedName("top_image")
    private String posterHeaderImage;
    @SerializedName("top_image_thumb")
    private String posterHeaderImageThumb;
    @SerializedName("share_poster")
    private PosterInfo posterInfo;

    public String getContent() {
        // TextUtils.isEmpty treats both null and "" as empty, so the default is returned in either
        // case and the stored field is left unchanged.
        return TextUtils.isEmpty(content) ? DEFAULT_CONTENT : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a fresh ShareInfo on each call through the getters, so the text defaults apply. The
     * raw poster flag string is handed to CollectionUtil.parseFlag to become the ShareInfo
     * setting.
     */
    public ShareInfo createShareInfo() {
        ShareInfo shareInfo = new ShareInfo();

        shareInfo.setContent(getContent());
        shareInfo.setThumb(getThumb());
        shareInfo.setTitle(getTitle());
        shareInfo.setUrl(getUrl());
        shareInfo.setPosterEnable(CollectionUtil.parseFlag(this.posterEnable));
        shareInfo.setPosterHeaderImage(getPosterHeaderImage());
        // getPosterInfo never returns null. A response without a share_poster object therefore
        // yields a null description here rather than a failure.
        shareInfo.setPosterAppDesc(getPosterInfo().getAppDesc());
        return shareInfo;

    }

    public String getPosterEnable() {
        return posterEnable;
    }

    public Share setPosterEnable(String posterEnable) {
        this.posterEnable = posterEnable;
        return this;
    }

    public String getPosterHeaderImage() {
        return posterHeaderImage;
    }

    public Share setPosterHeaderImage(String posterHeaderImage) {
        this.posterHeaderImage = posterHeaderImage;
        return this;
    }

    public String getPosterHeaderImageThumb() {
        return posterHeaderImageThumb;
    }

    public Share setPosterHeaderImageThumb(String posterHeaderImageThumb) {
        this.posterHeaderImageThumb = posterHeaderImageThumb;
        return this;
    }

    /**
     * Creates and keeps an empty PosterInfo when none was parsed, so later calls return that same
     * instance.
     */
    public PosterInfo getPosterInfo() {
        if (posterInfo == null) {
            posterInfo = new PosterInfo();
        }
        return posterInfo;
    }

    public Share setPosterInfo(PosterInfo posterInfo) {
        this.posterInfo = posterInfo;
        return this;
    }


    public static class PosterInfo {
        @SerializedName("app_desc")
        private String appDesc;

        public String getAppDesc() {
            return appDesc;
        }

        public PosterInfo setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }
    }
}
