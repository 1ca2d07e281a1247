package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a channel's news, with the channel's banners and its flash-news entrance.
 */
public class RespNewsList extends RespDataList<News> {

    @SerializedName("banner_list")
    private List<NewsBanner> bannerList;
    @SerializedName("news_flash")
    private NewsFlash newsFlash;

    public List<NewsBanner> getBannerList() {
        return bannerList;
    }

    /**
     * Never null: a missing entrance reads as a disabled one with no items.
     */
    public NewsFlash getNewsFlash() {
        if (newsFlash == null) {
            newsFlash = new NewsFlash();
        }
        return newsFlash;
    }

    public static class NewsFlash {
        private boolean enable;
        private List<News> list;

        public boolean isEnable() {
            return enable;
        }

        public List<News> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }
}
