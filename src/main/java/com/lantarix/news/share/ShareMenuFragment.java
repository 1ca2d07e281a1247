/*
 * Shows a horizontal row of share platforms plus an optional save-picture entry. Every tap,
 * whether from the adapter or from the save-picture view, goes through onShare to the listener.
 * The listener and a Config come through newInstance, and only Config.savePic is read here. Config
 * is built with its Builder, and savePic defaults to true.
 */
package com.lantarix.news.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.flash.ShareMenuAdapter;

/**
 * The share platforms in a row (微信, 朋友圈, 微博, QQ) and, unless the config turns it off,
 * saving the picture. A tap hands the platform to the listener.
 */
public class ShareMenuFragment extends Fragment {
    /**
     * Plain fields, not arguments: a fragment the system recreates with its no-arg constructor
     * gets a null listener and the default config.
     */
    private OnShareListener listener;
    /**
     * Default when no config is given: the save-picture entry is shown.
     */
    private Config config = new Config.Builder().build();

    public interface OnShareListener {
        void onShare(ShareInfo.SharePlatform platform);
    }

    public static ShareMenuFragment newInstance(OnShareListener listener, Config config) {
        ShareMenuFragment fragment = new ShareMenuFragment();
        fragment.listener = listener;
        fragment.config = config;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_menu, container, false);
        RecyclerView menu = root.findViewById(R.id.rv_share_menu);
        menu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The platform row comes from ShareMenuAdapter, whose taps go through the same onShare as
        // the save-picture entry.
        menu.setAdapter(new ShareMenuAdapter(requireContext(), this::onShare));
        View savePic = root.findViewById(R.id.layout_share_save_pic);
        // GONE, not INVISIBLE, so a hidden save-picture entry takes up no space.
        savePic.setVisibility(config.savePic ? View.VISIBLE : View.GONE);
        ((ImageView) savePic.findViewById(R.id.socialize_image_view)).setImageResource(R.drawable.share_platform_save_pic);
        ((TextView) savePic.findViewById(R.id.socialize_text_view)).setText(R.string.share_save_pic);
        // The listener is set even when the entry is hidden; it just cannot be tapped then.
        savePic.setOnClickListener(v -> onShare(ShareInfo.SharePlatform.SAVE_PIC));
        return root;
    }

    private void onShare(ShareInfo.SharePlatform platform) {
        // Without a listener a tap does nothing.
        if (listener != null) {
            listener.onShare(platform);
        }
    }

    /**
     * What the menu offers. Built with {@link Builder}.
     */
    public static class Config {
        boolean normalNews;
        boolean showLink;
        boolean showMore;
        /**
         * Defaults to true, so only setSavePic(false) hides the entry.
         */
        boolean savePic = true;

        public static class Builder {
            /**
             * Every setter writes into this one instance, and build returns it directly, so a
             * setter called after build still changes the Config already handed out.
             */
            private final Config config = new Config();

            public Builder setNormalNews(boolean normalNews) {
                config.normalNews = normalNews;
                return this;
            }

            public Builder setShowLink(boolean showLink) {
                config.showLink = showLink;
                return this;
            }

            public Builder setShowMore(boolean showMore) {
                config.showMore = showMore;
                return this;
            }

            public Builder setSavePic(boolean savePic) {
                config.savePic = savePic;
                return this;
            }

            public Config build() {
                return config;
            }
        }
    }
}
