package com.lantarix.news.view.banner;

/**
 * What a banner page shows: an image and a line of text.
 */
public interface BannerItem {
    String getImage();

    String getText();
}
