package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A news item of the lists and detail screens, as the API sends it.
 */
public class News implements Parcelable {

    private String id;
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("display_time")
    private String displayTime;
    @SerializedName("focus_num_show")
    private String focusNumShow;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("go_url")
    private String goUrl;
    private String describe;
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("time_display_type")
    private int timeDisplayType;
    /** Whether a flash item shows its whole text; set by the client, not sent. */
    private transient boolean showAll;
    private FlashNewsShareInfo share;

    public News() {
    }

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
    }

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

    public int getTimeDisplayType() {
        return timeDisplayType;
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

    public FlashNewsShareInfo getShare() {
        return share;
    }

    public void setShare(FlashNewsShareInfo share) {
        this.share = share;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(displayTime);
        dest.writeString(focusNumShow);
        dest.writeString(videoUrl);
        dest.writeString(goUrl);
        dest.writeString(describe);
        dest.writeInt(viewType);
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
    }
}
