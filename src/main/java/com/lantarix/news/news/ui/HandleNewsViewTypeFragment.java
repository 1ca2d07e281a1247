/*
 * Decides, for each single-image news item, whether its title and footer fit in the row, by laying
 * the item out in a hidden view. handleNews adds an invisible instance over the activity's content
 * view, and onViewCreated starts processNewsAt(0). processNewsAt skips items already handled or
 * not in NEWS_STYLE_2, and otherwise binds the item and posts onTitleMeasured to run after layout.
 * onTitleMeasured sets the view type from the measured heights, marks the item handled and moves
 * to the next index, so items are measured one at a time in list order. When the list ends, the
 * fragment removes itself and calls back.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.NewsSingleImageBinding;
import com.lantarix.news.App;
import com.lantarix.news.callback.Callback;
import com.lantarix.news.constant.NewsConstants;
import com.lantarix.news.model.News;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.DensityUtil;

import java.util.List;

/**
 * 逐条测量单图新闻的排版，标题与底栏放不下时把viewType改为-2，处理完成后回调。
 */
public final class HandleNewsViewTypeFragment extends Fragment {
    private NewsSingleImageBinding binding;

    private Callback<Void> callback;
    private List<News> pendingNews;
    /**
     * 4 dp converted by DensityUtil.dip2px once per instance, counted between title and footer
     * when testing the fit.
     */
    private float spacingPx;

    public HandleNewsViewTypeFragment() {
        spacingPx = DensityUtil.dip2px(App.getContext(), 4.0F);
    }

    public static void handleNews(@NonNull FragmentActivity activity, List<News> pendingNews,
                                  Callback<Void> callback) {
        // A null or empty list calls back at once without adding the fragment; a destroyed
        // activity returns with no callback at all.
        if (CollectionUtil.isEmpty(pendingNews)) {
            callback.callback(null);
            return;
        }
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }
        HandleNewsViewTypeFragment fragment = new HandleNewsViewTypeFragment();
        fragment.pendingNews = pendingNews;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_news_single_image, container, false);
        // INVISIBLE rather than GONE, so the row is still laid out and measured while it cannot be
        // seen.
        binding.getRoot().setVisibility(View.INVISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processNewsAt(0);
    }

    private void processNewsAt(int index) {
        // After the last item, the fragment removes itself and calls back exactly once. One restored
        // by the system has neither list nor callback, so it only removes itself.
        if (pendingNews == null || index >= pendingNews.size()) {
            getParentFragmentManager().beginTransaction().remove(this)
                    .commitAllowingStateLoss();
            if (callback != null) {
                callback.callback(null);
            }
            return;
        }
        final News news = pendingNews.get(index);
        // Items handled before, or in another style, are skipped, so running over the same list
        // again measures only new ones.
        if (news.isHasHandleViewType() || news.getViewType() != NewsConstants.NEWS_STYLE_2) {
            processNewsAt(index + 1);
            return;
        }
        binding.newsItem.setNews(news);
        binding.titleView.setText(news.getTitle());
        // Heights are valid only after a layout pass, so the check runs in a message posted to the
        // title view.
        binding.titleView.post(() -> onTitleMeasured(news, index));
    }

    private void onTitleMeasured(News news, int index) {
        // A measurement posted before the screen was destroyed finds the fragment gone and stops.
        if (!isAdded()) {
            return;
        }
        // If the view's text no longer matches this item's title, the heights belong to other
        // text, so the same index is bound and measured again.
        if (!TextUtils.equals(news.getTitle(), binding.titleView.getText().toString())) {
            processNewsAt(index);
            return;
        }
        float containerHeight = binding.container.getHeight();
        float titleHeight = binding.titleView.getHeight();
        float footerHeight = binding.newsItem.footerView.getHeight();
        // Example: title 120 px + spacing 8 px + footer 40 px = 168 px, which exceeds a 160 px
        // container, so the item becomes NEWS_STYLE_MINUS_2; at 160 px or less in total it stays
        // NEWS_STYLE_2.
        if (titleHeight + spacingPx + footerHeight > containerHeight) {
            news.setViewType(NewsConstants.NEWS_STYLE_MINUS_2);
        } else {
            news.setViewType(NewsConstants.NEWS_STYLE_2);
        }
        news.setHasHandleViewType(true);
        processNewsAt(index + 1);
    }
}
