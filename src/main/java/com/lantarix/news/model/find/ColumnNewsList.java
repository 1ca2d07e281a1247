/*
 * Holds one page of column articles together with the cursor fields the server returns with it.
 * Gson fills the list, last_id and flag; each Info is one article with its author's uid, nickname
 * and avatar, and compares by value.
 */
package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A page of the find page's column list with its cursor: load-more sends last_id and flag back.
 */
public class ColumnNewsList {

    private List<Info> list;
    @SerializedName("last_id")
    private String lastId;
    private int flag;

    /**
     * Null when the response has no list key; it is not replaced with an empty list.
     */
    public List<Info> getList() {
        return list;
    }

    public String getLastId() {
        return lastId;
    }

    public int getFlag() {
        return flag;
    }

    /** A column article with its author. */
    public static class Info {
        private String nid;
        private long uid;
        private String title;
        @SerializedName("nickname")
        private String nickName;
        private String avatar;
        @SerializedName("go_url")
        private String goUrl;

        public String getNid() {
            return nid;
        }

        public long getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGoUrl() {
            return goUrl;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof also rejects null, so equals(null) is false.
            if (!(o instanceof Info)) {
                return false;
            }
            Info info = (Info) o;
            // All six fields must match, uid by value and the strings null-safely.
            return uid == info.uid && Objects.equals(nid, info.nid) && Objects.equals(title, info.title)
                    && Objects.equals(nickName, info.nickName) && Objects.equals(avatar, info.avatar)
                    && Objects.equals(goUrl, info.goUrl);
        }

        @Override
        public int hashCode() {
            // Hashes only nid, uid and title, a subset of what equals compares, so equal entries
            // still share a hash; two entries differing only in nickname hash alike but are
            // unequal.
            return Objects.hash(nid, uid, title);
        }
    }
}
