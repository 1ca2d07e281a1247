/*
 * Wraps the topic page's views and fills them from a News item. The constructor finds every view
 * once by id from the root and groups the top bar, bottom bar and footer into small holder
 * classes. setNews then writes the title into three text views, sets one follow label on both
 * follow buttons and starts loading the cover image.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.ImageLoader;

/**
 * The topic page (activity_topic): the collapsing head with its top bar, and the bottom bar with
 * close and follow. The follow buttons say 已关注 or 关注 from the topic's is_focus.
 */
public class ActivityTopicBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TopBar topBar;
    public final BottomBar bottomBar;
    public final Footer footer;
    private final ImageView coverImage;
    private final TextView headTitle;
    /**
     * This is the last value passed to setNews, possibly null, and getNews returns it unchanged.
     */
    private News news;

    public ActivityTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        topBar = new TopBar(root);
        bottomBar = new BottomBar(root);
        footer = new Footer(root);
        coverImage = root.findViewById(R.id.iv_topic_cover);
        headTitle = root.findViewById(R.id.tv_topic_head_title);
        setRootTag(root);
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
        // A null news gives a null title, which clears the head title and both top-bar texts.
        String title = news == null ? null : news.getTitle();
        headTitle.setText(title);
        topBar.nameText.setText(title);
        topBar.titleText.setText(title);
        // Passing null also yields 关注, because the follow check only runs on a non-null news; for
        // example, setNews(null) labels both buttons 关注.
        int follow = news != null && CollectionUtil.isFollowed(news.getIsFocus()) ? R.string.attentioned : R.string.attention;
        topBar.followButton.setText(follow);
        footer.followButton.setText(follow);
        // The cover loads only for a non-null news; after setNews(null), the image view keeps
        // whatever it showed before.
        if (news != null) {
            ImageLoader.with(coverImage.getContext()).load(news.getImgUrl()).into(coverImage);
        }
    }

    /**
     * These holders look up their views in the shared root once, at construction, and keep them;
     * an id missing from the layout leaves that field null, since findViewById returns null.
     */
    public static class TopBar {
        public final View layout;
        public final ImageView backImage;
        public final ImageView shareImage;
        public final TextView nameText;
        public final TextView titleText;
        public final TextView followButton;

        TopBar(View root) {
            layout = root.findViewById(R.id.layout_top_bar);
            backImage = root.findViewById(R.id.iv_top_back);
            shareImage = root.findViewById(R.id.iv_top_share);
            nameText = root.findViewById(R.id.tv_top_name);
            titleText = root.findViewById(R.id.tv_top_title);
            followButton = root.findViewById(R.id.btn_top_follow);
        }
    }

    public static class BottomBar {
        public final View closeButton;

        BottomBar(View root) {
            closeButton = root.findViewById(R.id.btn_bottom_close);
        }
    }

    public static class Footer {
        public final TextView followButton;

        Footer(View root) {
            followButton = root.findViewById(R.id.btn_footer_follow);
        }
    }
}
