/*
 * Hosts either a single video or an album in fragment_container. The choice follows the
 * ContentType that startVideo or startAlbum stores under TYPE_KEY. A video launch carries the id
 * and the News object, and an album launch carries only albumId. WhaleVideoDetailFragment calls
 * setLoadingVisible to hide the title bar once its news has loaded.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.WhaleVideoDetailBinding;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsVideoViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.IntentRouter;
import com.lanjinger.framework.ui.LJBaseFragment;
import com.lanjinger.framework.util.ToastUtil;

public class WhaleVideoDetailActivity extends TwoWayDataBindingActivity<NewsVideoViewModel,
        WhaleVideoDetailBinding> {
    /**
     * Key for the ContentType extra, which travels as a Serializable.
     */
    public static final String TYPE_KEY = "type";

    @Override
    public Class<NewsVideoViewModel> getViewModelClass() {
        return NewsVideoViewModel.class;
    }

    public static void startVideo(Context context, News news) {
        IntentRouter.Builder.with(context).target(WhaleVideoDetailActivity.class).extra("id", news.getId()).
                extra("news", news).extra(TYPE_KEY, ContentType.VIDEO).start();
    }

    public static void startAlbum(Context context, String id) {
        IntentRouter.Builder.with(context).target(WhaleVideoDetailActivity.class).extra("albumId", id).
                extra(TYPE_KEY, ContentType.ALBUM).start();
    }

    /**
     * Shows or hides the whole title bar layout.
     */
    public void setLoadingVisible(boolean visible) {
        binding.titleBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        binding.titleView.setText(title);
    }

    @Override
    public void onBindingReady(NewsVideoViewModel viewModel, WhaleVideoDetailBinding binding) {
        Intent intent = getIntent();
        // Without an intent, no fragment is added and only an error toast is shown.
        if (intent == null) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            return;
        }

        LJBaseFragment fragment;
        // Enum identity holds for the extra, so == is enough here. A missing type or VIDEO falls
        // through to the video branch.
        if (intent.getSerializableExtra(TYPE_KEY) == ContentType.ALBUM) {
            // Only the album case wires this back button; the video fragment wires its own back
            // control inside the player controls.
            this.binding.backButton.setOnClickListener(this::onBackClick);
            fragment = AlbumDetailFragment.newInstance(intent.getStringExtra("albumId"));
        } else {
            // The list-to-detail flag defaults to true when the launcher did not set it, and
            // startVideo never sets it.
            fragment = WhaleVideoDetailFragment.newInstanceWithFlag(intent.getStringExtra("id"),
                    intent.getParcelableExtra("news"), intent.getBooleanExtra(WhaleVideoDetailFragment
                            .ARG_LIST_TO_DETAIL, true));
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .commit();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_whale_video_detail;
    }

    enum ContentType {
        VIDEO,
        ALBUM,
    }
}
