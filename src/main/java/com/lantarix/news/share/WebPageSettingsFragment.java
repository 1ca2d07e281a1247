/*
 * A dialog with a share row and, unless share-only, three font sizes for the web page. The share
 * row is a child ShareMenuFragment with save-picture turned off, whose taps go to onSharePlatform.
 * That method shares the builder's ShareInfo as a web link, and on success tells the listener and
 * closes the dialog. A font choice is saved under KEY_FONT_SIZE and reported as FONT_SIZE_CHANGED,
 * and the dialog stays open.
 */
package com.lantarix.news.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.app.lanjing.lib.share.ShareManager;
import com.lantarix.news.util.FeatureSwitch;

/**
 * The web page's settings panel: the share platforms for its ShareInfo and, unless share-only,
 * the font size the web page reads ("newsDetailFontSize"). A successful share answers SHARESUCCESS
 * to the listener and closes the panel.
 */
public class WebPageSettingsFragment extends DialogFragment {
    /**
     * The preferences key under which FeatureSwitch stores the chosen size: 16, 18 or 20.
     */
    public static final String KEY_FONT_SIZE = "newsDetailFontSize";

    /**
     * Default builder: no ShareInfo, so share taps do nothing, and the font row is visible.
     */
    private Builder builder = new Builder();
    private OnActionListener listener;

    public enum WebPageSettingAction {
        SHARESUCCESS, FONT_SIZE_CHANGED
    }

    public interface OnActionListener {
        /**
         * notifyAction ignores the boolean this returns.
         */
        boolean onAction(WebPageSettingAction action);
    }

    public static WebPageSettingsFragment newInstance(Builder builder, OnActionListener listener) {
        WebPageSettingsFragment fragment = new WebPageSettingsFragment();
        fragment.builder = builder;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_page_settings, container, false);
        // Save-picture is turned off here because this panel shares a link, not a picture.
        ShareMenuFragment.Config config = new ShareMenuFragment.Config.Builder().setSavePic(false).build();
        // replace, not add, so a second onCreateView for this fragment swaps the child instead of
        // stacking another share row.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_web_settings_share, ShareMenuFragment.newInstance(this::onSharePlatform, config))
                .commit();
        // Share-only hides the whole font section with GONE, so it takes up no space.
        root.findViewById(R.id.layout_web_settings_font).setVisibility(builder.shareOnly ? View.GONE : View.VISIBLE);
        // Small, medium and large map to 16, 18 and 20.
        root.findViewById(R.id.tv_font_small).setOnClickListener(v -> setFontSize(16));
        root.findViewById(R.id.tv_font_medium).setOnClickListener(v -> setFontSize(18));
        root.findViewById(R.id.tv_font_large).setOnClickListener(v -> setFontSize(20));
        return root;
    }

    private void setFontSize(int fontSize) {
        // The size is saved before the listener is told, so a listener that reloads the page reads
        // the new size.
        FeatureSwitch.getInstance().putInt(KEY_FONT_SIZE, fontSize);
        notifyAction(WebPageSettingAction.FONT_SIZE_CHANGED);
    }

    private void notifyAction(WebPageSettingAction action) {
        if (listener != null) {
            listener.onAction(action);
        }
    }

    private void onSharePlatform(ShareInfo.SharePlatform platform) {
        ShareInfo info = builder.shareInfo;
        // Without a ShareInfo, a platform tap is ignored silently.
        if (info == null) {
            return;
        }
        // Writes the platform into the builder's own ShareInfo, so the caller's object holds the
        // last platform tapped.
        info.setPlatform(platform.getValue());
        ShareManager.create().shareWebLink(requireActivity(), info, new ShareManager.ShareCallback() {
            @Override
            public void onStart(ShareInfo.SharePlatform platform) {
            }

            @Override
            public void onSuccess(ShareInfo.SharePlatform platform) {
                // The listener is told first, then the dialog closes; dismissAllowingStateLoss
                // lets it close even after the host's state is saved.
                notifyAction(WebPageSettingAction.SHARESUCCESS);
                dismissAllowingStateLoss();
            }

            // An error or a cancel leaves the panel open and does not notify the listener.
            @Override
            public void onError(ShareInfo.SharePlatform platform, Throwable cause) {
            }

            @Override
            public void onCancel(ShareInfo.SharePlatform platform) {
            }
        });
    }

    /**
     * It has no build step: newInstance keeps this instance, so setter calls made afterwards
     * change what the fragment reads.
     */
    public static class Builder {
        private ShareInfo shareInfo;
        private boolean shareOnly;

        public Builder setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        public Builder setShareOnly(boolean shareOnly) {
            this.shareOnly = shareOnly;
            return this;
        }
    }
}
