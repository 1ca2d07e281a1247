/*
 * Maps the find-page response onto lists by serialized name and builds the page's menu from the
 * switches in AppConfig. Each getter returns the parsed value as it is, so an absent key gives
 * null. getMenuList is static and does not depend on the response.
 */
package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.main.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The find page (find/data): hot search words, hot keys, snapshot news, water news, video albums,
 * hot columnists and a page of the column list.
 */
public class FindPageData {

    @SerializedName("search_words")
    private List<String> searchWordList;
    @SerializedName("hot_keys")
    private List<SearchKey> searchKeyList;
    @SerializedName("snapshot_news")
    private List<FindNews> findNewsList;
    @SerializedName("water_news")
    private List<FindNews> waterNewsList;
    @SerializedName("albums")
    private List<FindNews> albumList;
    @SerializedName("hot_men")
    private List<HotMen> hotMenList;
    @SerializedName("column_news")
    private ColumnNewsList columnNewsList;

    public List<String> getSearchWordList() {
        return searchWordList;
    }

    public List<SearchKey> getSearchKeyList() {
        return searchKeyList;
    }

    public List<FindNews> getFindNewsList() {
        return findNewsList;
    }

    public List<FindNews> getWaterNewsList() {
        return waterNewsList;
    }

    public List<FindNews> getAlbumList() {
        return albumList;
    }

    public List<HotMen> getHotMenList() {
        return hotMenList;
    }

    public ColumnNewsList getColumnNewsList() {
        return columnNewsList;
    }

    /** The menu: 鲸视频 and 快报 follow their switches in the app config. */
    public static List<MenuInfo> getMenuList() {
        AppConfig.SwitchConfig switches = AppConfig.getInstance().getSwitchConfig();
        // A new list on each call, so callers may change it freely.
        List<MenuInfo> list = new ArrayList<>();
        // With both switches on, their default, the menu is 鲸视频, 千寻专栏, 话题, 快报; with the video
        // switch off it starts at 千寻专栏.
        if (switches.getWhaleVideoSwitch().isEnable()) {
            list.add(new MenuInfo("鲸视频"));
        }
        // These two entries are always added, so the menu has two to four items.
        list.add(new MenuInfo("千寻专栏"));
        list.add(new MenuInfo("话题"));
        if (switches.getNewsFlashSwitch().isEnable()) {
            list.add(new MenuInfo("快报"));
        }
        return list;
    }

    public static class MenuInfo {
        private final String menuName;

        public MenuInfo(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuName() {
            return menuName;
        }
    }
}
