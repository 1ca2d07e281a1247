/*
 * Holds the four result groups of a search response (articles, authors, flash items and videos),
 * which Gson fills from the JSON keys named on each field. Each getter swaps a null list for a new
 * empty one and keeps it, so callers never see null. isEmpty reports a result that has nothing in
 * any group.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {

    @SerializedName("news")
    private List<News> articles;

    @SerializedName("authors")
    private List<User> authors;
    @SerializedName("newsflash")
    private List<News> flashNews;

    @SerializedName("videos")
    private List<News> videos;


    /**
     * A key absent from the JSON leaves the field null. The empty list created here is stored, so
     * later additions to it stay in this object.
     */
    public List<User> getAuthors() {
        if (this.authors == null) {
            this.authors = new ArrayList<>();
        }
        return this.authors;
    }

    public boolean newsIsEmpty() {
        return CollectionUtil.isEmpty(getArticles());
    }

    public boolean authorsIsEmpty() {
        return CollectionUtil.isEmpty(getAuthors());
    }

    public boolean videosIsEmpty() {
        return CollectionUtil.isEmpty(getVideos());
    }

    public boolean flashNewsIsEmpty(){return CollectionUtil.isEmpty(getFlashNews());}

    public List<News> getFlashNews() {
        if(flashNews == null){
            flashNews = new ArrayList<>();
        }

        return flashNews;
    }

    public void setFlashNews(List<News> flashNews) {
        this.flashNews = flashNews;
    }

    public void setAuthors(List<User> authors) {
        this.authors = authors;
    }

    public List<News> getArticles() {
        if (this.articles == null) {
            this.articles = new ArrayList<>();
        }
        return this.articles;
    }

    public void setArticles(List<News> articles) {
        this.articles = articles;
    }

    public List<News> getVideos() {
        if (this.videos == null) {
            this.videos = new ArrayList<>();
        }
        return this.videos;
    }

    public void setVideos(List<News> videos) {
        this.videos = videos;
    }

    /**
     * True only when all four groups are empty. Each check goes through its getter, so calling
     * this also fills null fields with empty lists.
     */
    public boolean isEmpty(){
        return newsIsEmpty() && videosIsEmpty() && authorsIsEmpty() && flashNewsIsEmpty();
    }
}
