/*
 * Carries one share card for the news card dialog. It is filled by Gson from JSON through the
 * SerializedName keys, by the flash-news constructor, or from a Parcel. The type field decides
 * which card area applies: isFlashNews and isNormalNews compare it with the two constants. A type
 * of 0, as left by the no-argument constructor when JSON has no type, matches neither.
 */
package com.lantarix.news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

/**
 * What the news card share dialog shows: a flash news card or a normal news card.
 */
public class NewsCard implements Parcelable {

    public static final int TYPE_FLASH_NEWS = 1;
    public static final int TYPE_NORMAL_NEWS = 2;

    private int type;
    private String title;
    private String content;
    @SerializedName("publish_time")
    private String publishTime;
    @SerializedName("app_desc")
    private String appDesc;
    @SerializedName("qrcode_content")
    private String qrcodeContent;
    @SerializedName("header_image_url")
    private String headerImageUrl;

    public NewsCard() {
    }

    /**
     * Sets only the flash-news fields, so appDesc and headerImageUrl stay null. The share URL is
     * stored as the QR code content.
     */
    public NewsCard(News.FlashNewsShareInfo shareInfo) {
        type = TYPE_FLASH_NEWS;
        title = shareInfo.getTitle();
        content = shareInfo.getContent();
        publishTime = shareInfo.getPublishTime();
        qrcodeContent = shareInfo.getShareUrl();
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    protected NewsCard(Parcel in) {
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        publishTime = in.readString();
        appDesc = in.readString();
        qrcodeContent = in.readString();
        headerImageUrl = in.readString();
    }

    public static final Creator<NewsCard> CREATOR = new Creator<NewsCard>() {
        @Override
        public NewsCard createFromParcel(Parcel in) {
            return new NewsCard(in);
        }

        @Override
        public NewsCard[] newArray(int size) {
            return new NewsCard[size];
        }
    };

    public boolean isFlashNews() {
        return type == TYPE_FLASH_NEWS;
    }

    public boolean isNormalNews() {
        return type == TYPE_NORMAL_NEWS;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: type, title, content, publish time, app
        // description, QR code content, header image URL.
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(publishTime);
        dest.writeString(appDesc);
        dest.writeString(qrcodeContent);
        dest.writeString(headerImageUrl);
    }
}
