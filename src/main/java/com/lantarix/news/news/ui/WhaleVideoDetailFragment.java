/*
 * Plays one video alongside its description, tags, related videos and an optional ad cover, all
 * driven by NewsVideoViewModel LiveData. The News from the arguments is published at once, and
 * loadVideo then fetches the record. Each newsData emission rebuilds the views and starts
 * playback: it resumes if the list-to-detail flag is set and starts fresh otherwise. The
 * PlayerViewModel comes from the activity and is also handed to the fullscreen fragment. onPause
 * saves position and playing state, and resumePlayback restores them when it has to set the source
 * again. Playback off Wi-Fi requires the stored mobile-play permission. Without it, resumePlayback
 * shows a prompt, while the play button and playFromStart do nothing.
 */
package com.lantarix.news.news.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lantarix.app.news.binding.FragmentWhaleVideoDetailBinding;
import com.lantarix.app.news.binding.ItemWhaleVideoRelativeBinding;
import com.lantarix.news.App;
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsVideoViewModel;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.my.UserManager;
import com.lantarix.news.util.ExpandableTextView;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.view.adapter.TagAdapter;
import com.lantarix.news.view.recyclerview.FlowLayoutManager;
import com.lantarix.news.view.recyclerview.GridSpaceItemDecoration;
import com.lantarix.news.view.recyclerview.SpacingItemDecoration;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.lanjinger.framework.ui.LJTwoWayDataBindingFragment;
import com.lantarix.news.util.ClickUtil;
import com.lanjinger.framework.util.NetworkUtil;

import java.io.File;
import java.util.List;

public class WhaleVideoDetailFragment extends LJTwoWayDataBindingFragment<NewsVideoViewModel, FragmentWhaleVideoDetailBinding>{
    public static final String ARG_ID = "id";
    public static final String ARG_NEWS = "news";
    public static final String ARG_LIST_TO_DETAIL = "arg_list_to_detail";

    private RelativeAdapter relativeAdapter;
    private News news;
    /**
     * Saved in onPause; resumePlayback seeks to it whenever it has to set the source again.
     */
    private long playbackPosition;
    /**
     * Boxed, so it stays null until the first pause. resumePlayback pauses after seeking unless
     * this is TRUE, so on the first load a newly set source ends up paused.
     */
    private Boolean wasPlaying;
    private PlayerViewModel playerViewModel;

    /**
     * Same as newInstanceWithFlag with the flag fixed to true.
     */
    public static WhaleVideoDetailFragment newInstance(String id, News news) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putParcelable(ARG_NEWS, news);
        args.putBoolean(ARG_LIST_TO_DETAIL, true);

        WhaleVideoDetailFragment fragment = new WhaleVideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WhaleVideoDetailFragment newInstanceWithFlag(String id, News news, boolean listToDetail) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putParcelable(ARG_NEWS, news);
        args.putBoolean(ARG_LIST_TO_DETAIL, listToDetail);

        WhaleVideoDetailFragment fragment = new WhaleVideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<NewsVideoViewModel> getViewModelClass() {
        return NewsVideoViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void onBindingReady(NewsVideoViewModel viewModel,
                                  FragmentWhaleVideoDetailBinding binding) {
        Bundle args = getArguments();
        // Without arguments nothing is wired: no player, no observers and no click listeners.
        if (args == null) {
            return;
        }

        playerViewModel = PlayerViewModel.get(requireActivity());
        // Looping off and sound on are set each time the fragment binds, because the player view
        // model is shared with the activity.
        playerViewModel.setLooping(false);
        playerViewModel.setMuted(false);
        binding.setPlayerViewModel(playerViewModel);
        String id = args.getString(ARG_ID);
        news = args.getParcelable(ARG_NEWS);
        // Publishing the passed News first lets the layout show it before loadVideo returns. The
        // newsData observer registered below also receives this value once active, so onNewsLoaded
        // can run twice, first for the passed News and then for the loaded one.
        viewModel.newsData.setValue(news);

        binding.setViewModel(viewModel);
        viewModel.loadVideo(id);
        viewModel.newsData.observe(this, this::onNewsLoaded);
        viewModel.relatedData.observe(this, this::onRelatedLoaded);
        viewModel.adData.observe(this, this::showAdCover);
        viewModel.playingData.observe(this, this::onPlayStateChanged);

        // The volume button is hidden on this screen.
        this.binding.playerControls.getRoot().findViewById(R.id.btn_volume).setVisibility(View.GONE);
        this.binding.playerControls.getRoot().findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        // When sharing is disabled, the button is made INVISIBLE rather than GONE, so it keeps its
        // space in the controls row.
        if (UserManager.getInstance().isShareEnabled()) {
            this.binding.playerControls.getRoot().findViewById(R.id.btn_share).setVisibility(View.VISIBLE);
        } else {
            this.binding.playerControls.getRoot().findViewById(R.id.btn_share).setVisibility(View.INVISIBLE);
        }

        this.binding.playerControls.getRoot().findViewById(R.id.btn_share).setOnClickListener(this::onShareClick);

        this.binding.adCover.adClickArea.setOnClickListener(this::onOpenWebPage);
        this.binding.closeLayout.closeButton.setOnClickListener(this::onCloseClick);
        this.binding.playerControls.playButton.setOnClickListener(this::onPlayClick);
        this.binding.playerControls.playerView.findViewById(R.id.exo_fullscreen_button)
                .setOnClickListener(this::onFullscreenClick);
    }

    /**
     * Every non-null emission refreshes the views and then restarts playback according to the
     * list-to-detail flag.
     */
    private void onNewsLoaded(News news) {
        if (news == null) {
            return;
        }
        this.news = news;
        setupViews(news);
        binding.loadingView.getRoot().setVisibility(View.GONE);
        ((WhaleVideoDetailActivity) requireActivity()).setLoadingVisible(false);
        if(getArguments() == null) {
            return;
        }
        // With the flag true, resumePlayback keeps or restores the current source; with it false,
        // playFromStart sets the source again.
        if (getArguments().getBoolean(ARG_LIST_TO_DETAIL)) {
            resumePlayback();
        }else {
            playFromStart();
        }
    }

    private void onRelatedLoaded(List<News> list) {
        if (list == null) {
            return;
        }
        relativeAdapter.setData(list);
    }

    private void showAdCover(News news) {
        if (news == null) {
            return;
        }
        binding.adCover.adFlagView.setFlagType(news.getAdFlagType()).setFlagShow(news.getAdFlagTypeShow()).setFlagColor
                (news.getAdFlagTypeColor());
        // Glide delivers the ad image as a File. On success, decoding and display move to the UI
        // thread. Returning false in both callbacks leaves Glide's normal target handling in
        // place.
        ImageLoader.with(getContext()).load(news.getImgUrl()).addListener(new RequestListener<File>() {
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                App.runOnUIThread(() -> showAdImage(resource, news));
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }
        });
    }

    private void showAdImage(File resource, News news) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.adCover.adImage.getLayoutParams();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
        binding.adCover.adImage.setScaleType( ImageView.ScaleType.CENTER_INSIDE);

        // The ad view takes the image's own aspect ratio; for example, a 640x320 file gives
        // "640:320", a 2:1 shape.
        lp.dimensionRatio = bitmap.getWidth() + ":" + bitmap.getHeight();
        news.setRelType(1);
        binding.adCover.setNews(news);

        binding.adCover.getRoot().setVisibility(View.VISIBLE);
        // The bitmap was decoded only for its size, so it is recycled once the width and height
        // have been read.
        bitmap.recycle();
    }

    /**
     * A TRUE value stops and releases this player; null and false leave it untouched.
     */
    private void onPlayStateChanged(Boolean playing) {
        if (playing == null) {
            return;
        }

        if (playing) {
            playerViewModel.stop();
            playerViewModel.release();
        }
    }

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    private void onOpenWebPage(View v) {
        // Uses the News bound into the ad cover, which is set only after an ad image has been
        // shown.
        News news = binding.adCover.getNews();
        if (news != null) {
            WebPageBuilder builder = WebPageBuilder.with(requireActivity()).url(news.getGoUrl());
            builder.extra("webPageTitle", news.getTitle());
            builder.open();
        }
    }

    private void onCloseClick(View v) {
        requireActivity().finish();
    }

    private void onPlayClick(View v) {
        // Off Wi-Fi and without the stored permission, the click does nothing.
        if (isWifiConnected() || AppDataHolder.getInstance().isMobilePlayAllowed()) {
            playerViewModel.setSource(news.getVideoUrl(), true);
        }
    }

    private void onFullscreenClick(View v) {
        WhaleVideoFullscreenFragment
                .showFullscreen(requireActivity(), playerViewModel, binding.playerControls.playerView, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pausedData.setValue(true);
        // Playing state and position are captured before pausing, so they reflect what the user
        // left.
        wasPlaying = playerViewModel.isPlaying();
        playbackPosition = playerViewModel.getPosition();
        playerViewModel.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.pausedData.setValue(false);
        // Resumes only when playingData is not TRUE, and null counts as not playing. Before any
        // news has loaded, resumePlayback returns at once.
        if (viewModel.playingData.getValue() != Boolean.TRUE) {
            resumePlayback();
        }
    }

    private void setupViews(News news) {
        RecyclerView tagList = binding.tagList;
        tagList.setLayoutManager(new FlowLayoutManager(getContext()));
        // Decorations are added only once, because setupViews runs again on every newsData
        // emission and would otherwise stack the spacing.
        if (tagList.getItemDecorationCount() == 0)
            tagList.addItemDecoration(new SpacingItemDecoration(2, 2));
        tagList.setAdapter(new TagAdapter(requireContext(), news.getTags(), this::onTagClick));

        RecyclerView relatedList = binding.relatedList;
        // A two-column grid that cannot scroll in either direction on its own.
        relatedList.setLayoutManager(new GridLayoutManager(requireContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The adapter is kept across calls, so related data that was already set survives a
        // rebind.
        if (relativeAdapter == null)
            relativeAdapter = new RelativeAdapter(this::onRelatedClick);
        if (relatedList.getItemDecorationCount() == 0)
            relatedList.addItemDecoration(
                new GridSpaceItemDecoration(8, 10, true));
        relatedList.setAdapter(relativeAdapter);
        int maxNum = 6;
        // The limit 6 is handed to ExpandableTextView, together with labels for its expand and
        // collapse toggles.
        ExpandableTextView expText = new ExpandableTextView(binding.describeText, maxNum);
        expText.setExpandText("  全文");
        expText.setCollapseText("  收起");
        expText.setText(news.getDescribe());
    }

    private void onTagClick(String tag, int pos) {
        SearchActivity.startSearchWithVideoFlag(getActivity(), tag, true);
    }

    /**
     * Opens another detail activity with neither TYPE_KEY nor the flag set. There it takes the
     * video branch and the flag defaults to true.
     */
    private void onRelatedClick(News news, int pos) {
        IntentRouter.Builder.with(requireActivity()).target(WhaleVideoDetailActivity.class).extra("id", news.getId()).
                extra("news", news).start();
    }

    private void playFromStart() {
        if (isWifiConnected() || AppDataHolder.getInstance().isMobilePlayAllowed()) {
            playerViewModel.setSource(news.getVideoUrl(), true);
        }
    }

    /**
     * If the player already holds this URL, playback simply continues. Otherwise the source is
     * set, the saved position restored, and playback paused unless it was playing at the last
     * onPause. For example, leaving while playing and returning to a different player URL reloads
     * the video at the saved position and keeps it playing. attach runs in every case past the
     * null check, including after the Wi-Fi prompt.
     */
    private void resumePlayback() {
        if(news == null)
            return;
        if (!TextUtils.equals(news.getVideoUrl(), playerViewModel.getUrl())) {
            if (isWifiConnected() || AppDataHolder.getInstance().isMobilePlayAllowed()) {
                playerViewModel.setSource(news.getVideoUrl(), true);
                playerViewModel.seekTo(playbackPosition);

                if (wasPlaying != Boolean.TRUE){
                    playerViewModel.pause();
                }
            } else {
                showNonWifiPrompt(news);
            }
        } else {
            playerViewModel.play();
        }
        playerViewModel.attach(binding.playerControls.playerView);
    }

    private boolean isWifiConnected() {
        return NetworkUtil.isWifiConnected();
    }

    /**
     * The prompt replaces the play button until the user chooses to continue or cancel.
     */
    private void showNonWifiPrompt(News news) {
        binding.playerControls.networkTipLayout.setVisibility(View.VISIBLE);
        binding.playerControls.playButton.setVisibility(View.GONE);
        binding.playerControls.continueButton.setOnClickListener(v -> onContinuePlay(news, v));
        binding.playerControls.cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Reports action 1, sets the source, hides the prompt and stores the permission, so later
     * loads play off Wi-Fi without asking. A non-numeric id throws NumberFormatException.
     */
    private void onContinuePlay(News news, View v) {
        viewModel.reportAction(Long.parseLong(news.getId()), 1);
        playerViewModel.setSource(news.getVideoUrl(), true);
        binding.playerControls.networkTipLayout.setVisibility(View.GONE);
        AppDataHolder.getInstance().setMobilePlayAllowed(true);
    }

    /**
     * Cancelling the prompt closes the whole activity.
     */
    private void onCancelClick(View v) {
        requireActivity().finish();
    }

    private void showShareDialog() {
        // With no share data in the view model, the click does nothing.
        if (viewModel.shareInfo != null) {
            WebPageSettingsFragment.Builder builder = new WebPageSettingsFragment.Builder();
            builder.setShareInfo(viewModel.shareInfo);
            builder.setShareOnly(true);

            WebPageSettingsFragment shareFragment = WebPageSettingsFragment.newInstance(builder,
                    this::onShareResult);
            // The child fragment manager ties the dialog to this fragment's lifecycle.
            getChildFragmentManager().beginTransaction().add(shareFragment, "shareDialog").commitNow();
        }
    }

    private boolean onShareResult(WebPageSettingsFragment.WebPageSettingAction action) {
        // Only a successful share is reported, as action 2, and only once news is set.
        if (action == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS) {
            if (news != null) {
                viewModel.reportAction(Long.parseLong(news.getId()), 2);
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_whale_video_detail;
    }

    /**
     * Adapter for the related grid; it holds the caller's list itself and signals a full change on
     * each setData.
     */
    private static class RelativeAdapter extends RecyclerView.Adapter {
        private List<News> items;
        private final OnItemClickListener clickListener;

        RelativeAdapter(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        public void setData(List<News> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((RelativeViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Reports zero items until setData has been called with a list.
            return items == null ? 0 : items.size();
        }

        public RelativeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_whale_video_relative, parent, false);
            return new RelativeViewHolder(v);
        }

        public void bindItem(RelativeViewHolder viewHolder, int position) {
            // The listener captures the position at bind time and is replaced on each rebind.
            viewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
            viewHolder.bind(items.get(position));
        }

        private void onItemClick(int position, View v) {
            // Rapid repeat taps, as judged by ClickUtil, are dropped.
            if (ClickUtil.isFastClick(v)) {
                return;
            }
            clickListener.onClick(items.get(position), position);
        }

        interface OnItemClickListener {
            void onClick(News item, int pos);
        }
    }

    private static class RelativeViewHolder extends RecyclerView.ViewHolder {
        private final ItemWhaleVideoRelativeBinding binding;

        public RelativeViewHolder(View itemView) {
            super(itemView);
            // Requires a data binding layout; the binding is attached to the inflated row view.
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(News item) {
            binding.setNews(item);
            // Applies the bound news right away, so a recycled row does not show the previous
            // item's data for a frame.
            binding.executePendingBindings();
        }
    }
}
