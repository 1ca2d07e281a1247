package com.lantarix.news.bean.web;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * What the article page reports about itself through the JavaScript bridge.
 */
public class NewsInfo {

    private Author author;

    public Author getAuthor() {
        return author;
    }

    /**
     * The column author shown above the article.
     */
    public static class Author {
        private long uid;
        @SerializedName("author_name")
        private String authorName;
        @SerializedName("author_avatar")
        private String authorAvatar;
        @SerializedName("is_focus")
        private int isFocus;
        @SerializedName("is_me")
        private int isMe;

        public long getUid() {
            return uid;
        }

        public void setFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public boolean isAttention() {
            return isFocus == 1;
        }

        public boolean isMe() {
            return isMe == 1;
        }

        /** An author without a name is not shown. */
        public boolean isAvailable() {
            return !TextUtils.isEmpty(authorName);
        }
    }
}
