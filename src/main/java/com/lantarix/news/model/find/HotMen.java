/*
 * Gson model of one author entry: fields are filled from the JSON keys named in the annotations,
 * and the nested Article holds the title, image and jump link of each listed article. The follow
 * state is kept as an int; isAttention reads it, and setIsFocus lets the screen change it locally
 * after a follow call.
 */
package com.lantarix.news.model.find;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A hot column author of the find page with up to two of his latest articles.
 */
public class HotMen {

    private long id;
    private long uid;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("avatar")
    private String avatarUrl;
    @SerializedName("article_count")
    private String articleCount;
    @SerializedName("is_focus")
    private int isFocus;
    private List<Article> article;

    public long getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public boolean isAttention() {
        return isFocus == 1;
    }

    public List<Article> getArticle() {
        return article;
    }

    /**
     * An article is shown only when it has a title.
     */
    public boolean isArticleValid(Article article) {
        // Null articles are rejected, and so are titles that are null or empty.
        return article != null && !TextUtils.isEmpty(article.getTitle());
    }

    public static class Article {
        private String title;
        private String img;
        private String jump;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getJump() {
            return jump;
        }
    }
}
