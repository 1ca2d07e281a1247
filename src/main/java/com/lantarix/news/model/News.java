/*
 * Holds one news item as the API's JSON maps onto it, with share info, topics, albums and tags,
 * and carries part of it between screens as a Parcelable. Gson fills the fields by their
 * serialized names. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order; date, isTop, topicList, videoAlbumList, share, newsShare, hasHandleViewType, showAll
 * and timeDisplayType are not parceled and arrive as null, 0 or false. The list getters return a
 * new empty list in place of null.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.NewsConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A news item of the lists and detail screens, as the API sends it.
 */
public class News implements Parcelable {
    /** The two flash-news channels' names. */
    public static final String CHANNEL_NAME_ALL = "全部";
    public static final String CHANNEL_NAME_FINANCE = "财经";

    private String id;
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("display_time")
    private String displayTime;
    /** The day a flash item belongs to, its group's title. */
    private String date;
    @SerializedName("is_top")
    private int isTop;
    @SerializedName("focus_num_show")
    private String focusNumShow;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("go_url")
    private String goUrl;
    private String describe;
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("is_ad")
    private int isAd;
    @SerializedName("ad_flag_type")
    private String adFlagType;
    @SerializedName("ad_flag_type_show")
    private int adFlagTypeShow;
    @SerializedName("ad_flag_type_color")
    private String adFlagTypeColor;
    @SerializedName("flash_channel_id")
    private int flashChannelId;
    @SerializedName("is_focus")
    private int isFocus;
    @SerializedName("rel_type")
    private int relType;
    private List<String> tags;
    @SerializedName("topic_list")
    private List<Topic> topicList;
    @SerializedName("video_album_list")
    private List<Album> videoAlbumList;
    private FlashNewsShareInfo share;
    @SerializedName("news_share")
    private Share newsShare;
    /** Kept on the item only: the list's long-title pass, the expanded text and the row's mute. */
    private transient boolean hasHandleViewType;
    private transient boolean showAll;
    /**
     * Transient, so Gson neither reads nor writes it; unlike the other two, it is parceled, as 1
     * or 0.
     */
    private transient boolean whaleVideoNoVolume;
    @SerializedName("time_display_type")
    private int timeDisplayType;

    public News() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding a field to one side only would shift
     * every later read.
     */
    protected News(Parcel in) {
        id = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        displayTime = in.readString();
        focusNumShow = in.readString();
        videoUrl = in.readString();
        goUrl = in.readString();
        describe = in.readString();
        viewType = in.readInt();
        isAd = in.readInt();
        adFlagType = in.readString();
        adFlagTypeShow = in.readInt();
        adFlagTypeColor = in.readString();
        flashChannelId = in.readInt();
        isFocus = in.readInt();
        relType = in.readInt();
        // A null tags list is written and read back as null; getTags covers that.
        tags = in.createStringArrayList();
        // The int is 1 for muted, anything else unmuted.
        whaleVideoNoVolume = in.readInt() == 1;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild items and arrays of items.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDate() {
        return date;
    }

    /**
     * Only 1 counts; a missing is_top key leaves 0, which is false.
     */
    public boolean isTop() {
        return isTop == 1;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getFocusNumShow() {
        return focusNumShow;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isAd() {
        // Same rule: only is_ad of 1 marks an ad.
        return isAd == 1;
    }

    /** 鲸视频: view type 10. */
    public boolean isWhaleVideo() {
        return viewType == NewsConstants.NEWS_STYLE_10;
    }

    public String getAdFlagType() {
        return adFlagType;
    }

    public int getAdFlagTypeShow() {
        return adFlagTypeShow;
    }

    public String getAdFlagTypeColor() {
        return adFlagTypeColor;
    }

    public int getFlashChannelId() {
        return flashChannelId;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public List<String> getTags() {
        // The empty list is new on each call, so adding to it does not change the item.
        return tags == null ? new ArrayList<>() : tags;
    }

    public List<Topic> getTopicList() {
        return topicList == null ? new ArrayList<>() : topicList;
    }

    public List<Album> getVideoAlbumList() {
        return videoAlbumList == null ? new ArrayList<>() : videoAlbumList;
    }

    public FlashNewsShareInfo getShare() {
        return share;
    }

    public Share getNewsShare() {
        return newsShare;
    }

    public boolean isHasHandleViewType() {
        return hasHandleViewType;
    }

    public void setHasHandleViewType(boolean hasHandleViewType) {
        this.hasHandleViewType = hasHandleViewType;
    }

    public void setTimeDisplayType(int timeDisplayType) {
        this.timeDisplayType = timeDisplayType;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public boolean isWhaleVideoNoVolume() {
        return whaleVideoNoVolume;
    }

    public void setWhaleVideoNoVolume(boolean whaleVideoNoVolume) {
        this.whaleVideoNoVolume = whaleVideoNoVolume;
    }

    public void setShare(FlashNewsShareInfo share) {
        this.share = share;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(displayTime);
        dest.writeString(focusNumShow);
        dest.writeString(videoUrl);
        dest.writeString(goUrl);
        dest.writeString(describe);
        dest.writeInt(viewType);
        dest.writeInt(isAd);
        dest.writeString(adFlagType);
        dest.writeInt(adFlagTypeShow);
        dest.writeString(adFlagTypeColor);
        dest.writeInt(flashChannelId);
        dest.writeInt(isFocus);
        dest.writeInt(relType);
        dest.writeStringList(tags);
        // Written last, so the constructor reads it last.
        dest.writeInt(whaleVideoNoVolume ? 1 : 0);
    }

    /**
     * What a flash news item sends for its share card.
     */
    public static class FlashNewsShareInfo {
        private String title;
        private String content;
        @SerializedName("publish_time")
        private String publishTime;
        @SerializedName("share_url")
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        /** A card needs something to show. */
        public boolean isValid() {
            // True when title or content is non-empty: a null title with content present is valid,
            // both null is not.
            return !android.text.TextUtils.isEmpty(title) || !android.text.TextUtils.isEmpty(content);
        }
    }
}
