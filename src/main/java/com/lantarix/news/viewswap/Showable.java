package com.lantarix.news.viewswap;

/**
 * A view state that can be shown in place of another and taken away again.
 */
public interface Showable {
    void show();

    void hide();
}
