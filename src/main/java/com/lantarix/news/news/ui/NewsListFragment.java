/*
 * Shows a news channel's list, or the news of one topic, as a RecyclerView feed with optional
 * header views (banner, flash-news ticker, sub-channel chips, topic header), and runs inline video
 * through one player view model obtained from the hosting activity. newInstance packs the channel,
 * mode, topic and parent into arguments; initData reads them back, hooks the scroll listener and
 * observes the view model's list. Each result first rebuilds the headers, then passes the items
 * through HandleNewsViewTypeFragment.handleNews before they reach setData. bindItem wires click
 * handlers per binding class. startPlayback moves the shared player onto one binding at a time and
 * records it in playingBinding, which the scroll listener and onPause/onResume consult to stop,
 * autoplay, save or restore playback.
 */
package com.lantarix.news.news.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.lantarix.app.news.binding.FlashNewsItemBinding;
import com.lantarix.app.news.binding.FlashAdBinding;
import com.lantarix.app.news.binding.TopicVideoBinding;
import com.lantarix.app.news.binding.NewsAdVideoBinding;
import com.lantarix.app.news.binding.MultiTopicBinding;
import com.lantarix.app.news.binding.SingleTopicBinding;
import com.lantarix.app.news.binding.VideoAlbumBinding;
import com.lantarix.app.news.binding.ColumnNewsBinding;
import com.lantarix.app.news.binding.WhaleVideoBinding;
import com.lantarix.app.news.binding.TopicDetailTopBinding;
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.callback.Callback;
import com.lantarix.news.constant.NewsConstants;
import com.lantarix.news.flash.NewsCardFragment;
import com.lantarix.news.main.AppConfig;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.news.adapter.TopicAdapter;
import com.lantarix.news.news.viewmodel.NewsViewModel;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.ClickUtil;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.util.LoadingUtil;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.view.TextSwitchView;
import com.lantarix.news.view.banner.Banner;
import com.lantarix.news.view.recyclerview.SpacingItemDecoration;
import com.lantarix.news.view.recyclerview.ItemDividerDecoration;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.lanjinger.framework.ui.LJListBaseFragment;
import com.lanjinger.framework.util.FastClickUtil;
import com.lanjinger.framework.util.NetworkUtil;
import com.lanjinger.framework.util.ScreenUtil;
import com.lanjinger.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻列表界面
 */
public class NewsListFragment extends TwoWayDataBindingListBaseFragment<News, NewsViewModel> {

    /**
     * Argument keys written by newInstance and read by initData and getSkeletonLayoutId;
     * KEY_CHANNEL is also reused as the extra name under which the parent-channel path string goes
     * to opened web pages.
     */
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_PARENT_CHANNEL = "parentChannel";   // 父栏目
    public static final String KEY_CHANNEL = "newsChannel";
    public static final String KEY_TOPIC_DETAIL = "keyTopicDetail";

    /**
     * 新闻查询属性
     */
    public enum NewsContentType {
        NEWS,       // 普通新闻
        TOPIC,      // 专题
        ;

        /**
         * Matches the stored name exactly and case-sensitively; any other name, including null,
         * falls back to NEWS, so "TOPIC" gives TOPIC while "topic" gives NEWS.
         */
        public static NewsContentType get(String name) {
            for (NewsContentType value : values()) {
                if (TextUtils.equals(value.name(), name)) {
                    return value;
                }
            }

            return NEWS;
        }
    }

    /**
     * Binding that currently owns the shared player, either an ad video or a whale video; set at
     * the end of startPlayback, cleared by updatePlayerVisibility once the item scrolls fully off
     * screen, and checked by onPause/onResume to decide what to save and restore.
     */
    private ViewDataBinding playingBinding;
    private NewsChannel channel;
    /**
     * Topic whose news is listed in TOPIC mode; requestNews reads its id, so a TOPIC instance
     * needs a non-null news argument.
     */
    private News topicNews;
    private PlayerViewModel playerViewModel;
    private VideoScrollListener scrollListener;
    private View topicHeaderView;
    private Banner<NewsBanner> banner;
    private View flashEntranceView;
    private NewsChannel parentChannel;
    private NewsContentType contentType;
    private View subChannelsView;
    private ChannelAdapter subChannelAdapter;  // 子栏目

    // 更新onResume时播放状态
    private Boolean wasPlaying = null;
    /**
     * Together with wasPlaying and playPosition, a snapshot taken in onPause for whale videos
     * only; onResume compares it with the player's current url to pick between simply resuming and
     * reloading at the saved position. A null wasPlaying means no snapshot and counts as not
     * playing, because the checks test == Boolean.TRUE.
     */
    private String playingUrl;
    private long playPosition;

    /**
     * Kept in a field rather than in the arguments bundle, so only an instance built by
     * newInstance has it; onRefresh calls it after asking for a fresh first page.
     */
    private OnRefreshListener refreshListener;

    /**
     * Whale-video binding whose network tip playWhaleVideo last showed; other interactions and
     * updateFullyVisibleVideos hide the tip on it, so at most this one item carries a tip raised
     * by this fragment.
     */
    private WhaleVideoBinding playingItem;

    @Override
    protected void observeViewModel(NewsViewModel viewModel) {
        // Setup hook from the base class; all list initialisation happens in initData.
        initData(viewModel);
    }

    @Override
    protected boolean areContentsTheSame(News oldItem, News item) {
        // Content equality is delegated to News.equals through sameContent, while identity below
        // compares ids only.
        return sameContent(oldItem, item);
    }

    @Override
    protected boolean areItemsTheSame(News oldItem, News item) {
        // Two items with the same id, or both with null ids, count as the same item, so the list
        // animates a change rather than a remove and insert.
        return sameItem(oldItem, item);
    }

    @Override
    public int getItemViewType(int position, News item) {
        // The view type is taken from the item itself; layoutForViewType then turns it into a
        // layout.
        return getViewType(position, item);
    }

    @Override
    public void onItemClick(News item, int position) {
        // Any row click not consumed by a listener set in bindItem opens the item's web page.
        openNewsDetail(item, position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * All overloads end in the five-argument newInstance; this one builds a plain NEWS list with
     * no parent channel, topic or refresh listener.
     */
    public static NewsListFragment newInstance(NewsChannel channel) {
        return newInstance(channel, NewsContentType.NEWS);
    }


    public static NewsListFragment newInstance(NewsChannel channel, NewsContentType contentType) {
        return newInstance(channel, null, contentType, null, null);
    }

    public static NewsListFragment newInstance(@NonNull NewsChannel channel, @NonNull NewsContentType
            contentType, News news, OnRefreshListener refreshListener) {
        return newInstance(channel, null, contentType, news, refreshListener);
    }

    /**
     * 带父栏目
     */
    public static NewsListFragment newInstance(@NonNull NewsChannel channel, @NonNull NewsChannel parentChannel) {
        // Used for sub-channel screens, so getChannelPath yields "parent-child" names for the
        // pages opened from this list.
        return newInstance(channel, parentChannel, NewsContentType.NEWS, null, null);
    }

    public static NewsListFragment newInstance(@NonNull NewsChannel channel, @Nullable NewsChannel parentChannel,
                                               @NonNull NewsContentType contentType, @Nullable News news, OnRefreshListener refreshListener) {
        // Optional values are only put into the bundle when non-null; a missing content type is
        // later read as NEWS, and a missing topic or parent stays null.
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        if (news != null) {
            args.putParcelable(KEY_TOPIC_DETAIL, news);
        }
        if (contentType != null) {
            args.putString(KEY_CONTENT_TYPE, contentType.name());
        }
        args.putParcelable(KEY_CHANNEL, channel);
        if (parentChannel != null) {
            args.putParcelable(KEY_PARENT_CHANNEL, parentChannel);
        }

        // The listener is set on the new instance directly and is not part of the arguments.
        fragment.refreshListener = refreshListener;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Class<NewsViewModel> getViewModelClass() {
        return NewsViewModel.class;
    }

    protected void initData(NewsViewModel viewModel) {
        // Without arguments the fragment does nothing: no scroll listener, no observers and no
        // request.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        channel = args.getParcelable(KEY_CHANNEL);
        // The stored name is turned back into the enum, with NEWS as the default when the key is
        // absent.
        contentType = NewsContentType.get(args.getString(KEY_CONTENT_TYPE, NewsContentType.NEWS.name()));
        // A missing channel shows an error toast and leaves the list empty; onResume, onPause and
        // autoplay also check channel for null and skip video work in that case.
        if (channel == null) {
            ToastUtil.show(ResourceUtil.getString(R.string.error_arg_invalid_argument));
            return;
        }
        // Only inside MainActivity and only for the channel whose id is "1", the global loading
        // flag drives an overlay: it is shown now if loading is already on, and again whenever the
        // observed value turns true.
        if (getActivity() instanceof MainActivity) {
            if (String.valueOf(1).equals(channel.getId())) {
                if (AppConfig.isLoading()) {
                    LoadingUtil.show(getView());
                }
                AppConfig.getInstance().loading.observe(this, this::onLoadingChanged);
            }
        }

        parentChannel = args.getParcelable(KEY_PARENT_CHANNEL);
        topicNews = args.getParcelable(KEY_TOPIC_DETAIL);
        playerViewModel = PlayerViewModel.get(requireActivity());

        // The cast assumes the base fragment gives the RecyclerView a LinearLayoutManager; the
        // scroll listener needs its visible-position queries.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        scrollListener = new VideoScrollListener(layoutManager);
        getRecyclerView().addOnScrollListener(scrollListener);
        // The divider decoration is added once here; rows are never decorated again on rebinding.
        getRecyclerView().addItemDecoration(new ItemDividerDecoration(getContext(), 20));

        NewsViewModel newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        // The topic header is added before any data so it sits above the first result.
        if (contentType == NewsContentType.TOPIC) {
            showTopicHeader(topicNews);
        }
        // The observer is registered before setChannel and the first request so the first loaded
        // result is rendered.
        newsViewModel.newsList.observe(this, this::renderNewsList);
        newsViewModel.setChannel(channel);

        requestNews(true);
    }

    /**
     * Only a true value shows the overlay; false values are ignored here.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading == Boolean.TRUE) {
            LoadingUtil.show(getView());
        }
    }

    private void renderNewsList(RespNewsList result) {
        // A null result is replaced by an empty response so the renderers below receive an object
        // rather than null.
        if (result == null) {
            result = new RespNewsList();
        }

        // Headers are rebuilt before the list, on every result, including load-more pages; each
        // renderer reuses its view and only adds it if absent.
        renderBanner(result.getBannerList());
        renderFlashEntrance(result.getNewsFlash().isEnable(), result.getNewsFlash().getList());
        // Sub-channels come from the channel passed in the arguments, not from the server
        // response.
        renderSubChannels(channel.getSub());

        handleNewsList(result.getList());
    }

    /**
     * reset is true for the first load and for pull-to-refresh, false for onLoadMore; TOPIC mode
     * loads by the topic's id, every other mode by the channel set in initData.
     */
    private void requestNews(boolean reset) {
        if (contentType == NewsContentType.TOPIC) {
            viewModel.loadTopicNews(reset, topicNews.getId());
        } else {
            viewModel.loadNews(reset);
        }
    }

    private void handleNewsList(final List<News> list) {
        // The list is handed to setData only once handleNews calls back; the callback's own result
        // is ignored and the original list object is used.
        HandleNewsViewTypeFragment.handleNews(getActivity(), list, result -> onNewsHandled(list, result));
    }

    private void onNewsHandled(List<News> list, Void result) {
        // Posting with a 0 delay runs the video scan on a later pass of the main loop, after
        // setData below has run, so it sees the new rows rather than the old ones.
        getRecyclerView().postDelayed(this::checkVisibleVideos, 0);
        setData(list);
        finishLoading();
    }

    private void checkVisibleVideos() {
        // Re-runs the fully-visible scan, which may autoplay the topmost fully visible ad video.
        scrollListener.updateFullyVisibleVideos(getRecyclerView());
    }

    /**
     * viewType
     */
    public int getViewType(int position, News news) {
        return resolveViewType(requireActivity(), position, news);
    }

    public static int resolveViewType(Activity activity, int position, News news) {
        // The type is carried by the News item; the activity and position arguments play no part
        // in the result.
        return news.getViewType();
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        return layoutForViewType(viewType);
    }

    @Override
    protected void bindItem(News news, int viewType, int position, ViewDataBinding rawBinding) {
        super.bindItem(news, viewType, position, rawBinding);

        if (rawBinding instanceof NewsAdVideoBinding) {
            NewsAdVideoBinding binding = (NewsAdVideoBinding) rawBinding;
            // Ad flag type, visibility and colour come from the item, and a tap on the cover
            // starts playback as a manual click, not as scroll autoplay.
            binding.adFlag
                    .setFlagType(news.getAdFlagType())
                    .setFlagShow(news.getAdFlagTypeShow())
                    .setFlagColor(news.getAdFlagTypeColor());
            binding.playCover.setOnClickListener(v -> onVideoAdClick(binding, v));
        } else if (rawBinding instanceof WhaleVideoBinding) {
            bindWhaleVideo(news, position, viewType, (WhaleVideoBinding) rawBinding);
        } else if (rawBinding instanceof MultiTopicBinding) {
            final MultiTopicBinding binding = (MultiTopicBinding) rawBinding;
            bindTopics(news, binding);
        } else if (rawBinding instanceof SingleTopicBinding) {
            final SingleTopicBinding binding = (SingleTopicBinding) rawBinding;
            // Opens the detail of the first topic in the item's list, so it requires a non-empty
            // topic list whose first id parses as a long.
            rawBinding.getRoot().setOnClickListener(v -> openTopicDetail(news, v));
            binding.tvAllTopics.setOnClickListener(v -> openAllTopics(v));
        } else if (rawBinding instanceof ColumnNewsBinding) {
            // A column-news row opens the whale video detail screen for its item.
            rawBinding.getRoot().setOnClickListener(v -> openWhaleVideo(news, v));
        } else if (rawBinding instanceof FlashNewsItemBinding) {
            final FlashNewsItemBinding binding = (FlashNewsItemBinding) rawBinding;

            // Tapping the content or the "show all" view both expand the text; a long press on
            // title or content copies both texts together.
            View.OnClickListener listener = v -> expandNewsText(news, binding, v);

            binding.tvContent.setOnClickListener(listener);
            binding.tvShowAll.setOnClickListener(listener);
            binding.btnShare.setOnClickListener(v -> shareNews(news, v));

            View.OnLongClickListener copyTextListener = v -> copyNewsText(binding, v);

            binding.tvContent.setOnLongClickListener(copyTextListener);
            binding.tvTitle.setOnLongClickListener(copyTextListener);
        } else if (rawBinding instanceof FlashAdBinding) {
            final FlashAdBinding binding = (FlashAdBinding) rawBinding;

            binding.adFlag
                    .setFlagColor(news.getAdFlagTypeColor())
                    .setFlagShow(news.getAdFlagTypeShow())
                    .setFlagType(news.getAdFlagType());
        } else if (rawBinding instanceof TopicVideoBinding) {
            final TopicVideoBinding binding = (TopicVideoBinding) rawBinding;

            binding.adFlag
                    .setFlagColor(news.getAdFlagTypeColor())
                    .setFlagShow(news.getAdFlagTypeShow())
                    .setFlagType(news.getAdFlagType());

        } else if (rawBinding instanceof VideoAlbumBinding) {
            final VideoAlbumBinding binding = (VideoAlbumBinding) rawBinding;
            bindVideoAlbums(news, binding);
        }
    }

    /**
     * 广告点击事件
     */
    private void onVideoAdClick(NewsAdVideoBinding binding, View view) {
        // A pending network tip on a whale video is hidden before the ad starts, so the tip and
        // the ad never show together.
        if (playingItem != null) {
            playingItem.setShowNetworkTip(false);
        }
        startPlayback(binding, false);
    }

    private void openTopicDetail(News news, View v) {
        // TopicNewsDetailActivity is opened with the id parsed from the topic list's first entry.
        TopicNewsDetailActivity.start(requireContext(), Long.parseLong(news.getTopicList().get(0).getId()));
    }

    /**
     * 专题
     */
    private void openAllTopics(View v) {
        AllTopicActivity.start(requireContext(), AllTopicActivity.Type.TOPIC);
    }

    /**
     * 鲸选
     */
    private void openWhaleVideo(News news, View v) {
        // A second tap shortly after the first on the same view is dropped so only one detail
        // screen opens.
        if (FastClickUtil.isDoubleClick(v)) {
            return;
        }

        // The item is passed both as its id and as the whole object, with the list-to-detail flag
        // set to false.
        IntentRouter.Builder.with(requireActivity())
                .target(WhaleVideoDetailActivity.class)
                .extra("id", news.getId())
                .extra("news", news)
                .extra("arg_list_to_detail", false)
                .start();
    }

    /**
     * 点击展开全文
     */
    private static void expandNewsText(News news, FlashNewsItemBinding binding, View v) {
        // The flag is stored on the News object itself, so the row stays expanded whenever the
        // same item is bound again, and rebinding makes the layout pick up the change.
        news.setShowAll(true);
        binding.setNews(news);
    }

    private void shareNews(News news, View v) {
        // Shows a share card for the item's share data over the current activity.
        NewsCardFragment.show(requireActivity(), news.getShare());
    }

    /**
     * Returning true consumes the long press, so the content does not also expand on release.
     */
    private boolean copyNewsText(FlashNewsItemBinding binding, View clickedView) {
        // Title and content texts are passed together to CollectionUtil.copyText.
        CollectionUtil.copyText(requireContext(), binding.tvTitle.getText().toString(), binding.tvContent.getText().toString());
        return true;
    }

    private void bindVideoAlbums(News news, VideoAlbumBinding binding) {
        // Up to three album slots; each slot opens only if the list has an album at that index, so
        // with two albums the third slot ignores taps.
        final List<Album> data = news.getVideoAlbumList();
        binding.tvAllAlbums.setOnClickListener(v -> openAlbumTopics(v));
        binding.layoutAlbum1.setOnClickListener(v -> openFirstAlbum(data, news, v));
        binding.layoutAlbum2.setOnClickListener(v -> openSecondAlbum(data, news, v));
        binding.layoutAlbum3.setOnClickListener(v -> openThirdAlbum(data, news, v));
    }

    /**
     * 专辑
     */
    private void openAlbumTopics(View v) {
        AllTopicActivity.start(requireContext(), AllTopicActivity.Type.ALBUM);
    }

    private void openFirstAlbum(List<Album> data, News news, View v) {
        // Bound check for the first slot: an empty album list makes the tap do nothing.
        if (data.size() > 0) {
            WhaleVideoDetailActivity.startAlbum(requireActivity(), news.getVideoAlbumList().get(0).getId());
        }
    }

    private void openSecondAlbum(List<Album> data, News news, View v) {
        if (data.size() > 1) {
            WhaleVideoDetailActivity.startAlbum(requireActivity(), news.getVideoAlbumList().get(1).getId());
        }
    }

    private void openThirdAlbum(List<Album> data, News news, View v) {
        if (data.size() > 2) {
            WhaleVideoDetailActivity.startAlbum(requireActivity(), news.getVideoAlbumList().get(2).getId());
        }
    }

    private void bindTopics(News news, MultiTopicBinding binding) {
        // 第一次加载
        if (binding.rvTopics.getAdapter() == null) {
            binding.rvTopics.addItemDecoration(new SpacingItemDecoration(8, 0, true, 20));
            TopicAdapter adapter = new TopicAdapter(requireContext(), news.getTopicList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvTopics.setLayoutManager(layoutManager);
            binding.rvTopics.setAdapter(adapter);
            binding.tvAllTopics.setOnClickListener(v -> openTopicList(v));
        } else {
            ((TopicAdapter) binding.rvTopics.getAdapter()).setTopics(news.getTopicList());
        }
    }

    /**
     * 话题
     */
    private void openTopicList(View v) {
        // Fast second taps are ignored before opening the full topic list.
        if (FastClickUtil.isDoubleClick(v)) {
            return;
        }

        AllTopicActivity.start(requireContext(), AllTopicActivity.Type.TOPIC);
    }

    private void playWhaleVideo(WhaleVideoBinding binding, News item, int position) {
        // Does not start playback: it shows the network tip on this item and wires its continue
        // and cancel buttons; the actual start happens in onPlayClick.
        binding.setShowNetworkTip(true);

        binding.player
                .btnContinuePlay
                .setOnClickListener(v -> onPlayClick(item, binding, v));

        binding.player
                .btnCancelPlay
                .setOnClickListener(v -> resetWhaleVideo(binding, v));

        // Only one item shows the tip at a time; the previous holder's tip is hidden before this
        // binding becomes playingItem.
        if (playingItem != null && !playingItem.equals(binding)) {
            playingItem.setShowNetworkTip(false);
        }

        playingItem = binding;
    }

    private void onPlayClick(News item, WhaleVideoBinding binding, View v) {
        // Reports action 1 (start of playback) for the item id, which must parse as a long, then
        // starts playback as a manual click.
        viewModel.reportVideoAction(Long.parseLong(item.getId()), 1); // 开始播放
        startPlayback(binding, false);
        binding.setShowNetworkTip(false);
        // Remembers that playback over mobile data was allowed, so later cover taps in
        // onCoverClick start playback at once without the tip.
        AppDataHolder.getInstance().setMobilePlayAllowed(true);
    }

    private static void resetWhaleVideo(WhaleVideoBinding binding, View v) {
        // Clears the binding variable with id 26, the same slot startPlayback fills with the
        // shared player view model, and hides the tip; the shared player itself is not stopped
        // here.
        binding.setVariable(26, null);
        binding.setShowNetworkTip(false);
    }

    private void bindWhaleVideo(final News item, int position, int viewType, WhaleVideoBinding binding) {
        // Binding a whale video row hides any open tip and clears slot 26, so a recycled holder
        // does not show the player state of the item it held before.
        if (playingItem != null) {
            playingItem.setShowNetworkTip(false);
        }
        binding.setVariable(26, null);
        binding.setNewsViewModel(viewModel);

        PlayerView playerView = binding.player.playerView;
        // RESIZE_MODE_FIT keeps the whole video frame visible inside the player area.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        binding.cover.setOnClickListener(v -> onCoverClick(item, binding, position, v));

        binding.player
                .btnPlayPause
                .setOnClickListener(v -> toggleVideoPlayback(binding, playerView, v));

        binding.btnShare.setOnClickListener(v -> loadShareInfo(item, v));

        // The info area and the whole row share one listener that opens the detail screen.
        View.OnClickListener listener = v -> openVideoDetail(binding, item, v);

        binding.player.layoutInfo.setOnClickListener(listener);
        binding.getRoot().setOnClickListener(listener);

        ImageView volume = binding.player.getRoot().findViewById(R.id.btn_volume);
        // The volume icon follows the item's own mute flag, which toggleVolume keeps in step with
        // the shared player.
        volume.setImageResource(item.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
        volume.setOnClickListener(v -> toggleVolume(item, volume, v));

        binding.player
                .playerView
                .findViewById(R.id.exo_fullscreen_button)
                .setOnClickListener(v -> openFullscreenVideo(playerView, volume, v));

        binding.player.playerView.findViewById(R.id.btn_share).setVisibility(View.GONE);      // 屏蔽新闻中的分享功能
        binding.player.playerView.findViewById(R.id.btn_back).setVisibility(View.GONE);       // 隐藏返回按钮
    }

    /**
     * Plays at once when mobile playback was already allowed or Wi-Fi is connected. Otherwise it
     * shows the network tip, whose buttons let the user continue or cancel.
     */
    private void onCoverClick(News item, WhaleVideoBinding binding, int position, View v) {
        // Either condition lets playback start now, and reports action 1 like onPlayClick;
        // otherwise playWhaleVideo shows the tip and waits for a choice.
        if (AppDataHolder.getInstance().isMobilePlayAllowed() || NetworkUtil.isWifiConnected()) {
            viewModel.reportVideoAction(Long.parseLong(item.getId()), 1);
            startPlayback(binding, false);
        } else {
            playWhaleVideo(binding, item, position);
        }
    }

    private void toggleVideoPlayback(WhaleVideoBinding binding, PlayerView playerView, View v) {
        // No player model on the binding means this item doesn't own the player yet, so playback
        // starts from scratch.
        if (binding.getPlayerViewModel() == null) {
            startPlayback(binding, false);
        } else {
            // The shared player is attached back to this row's view before toggling, since it may
            // have been attached to another view in the meantime.
            binding.getPlayerViewModel().attach(playerView);

            // A prepared player just toggles between play and pause; an unprepared one is started
            // again through startPlayback.
            if (binding.getPlayerViewModel().isPrepared()) {
                binding.getPlayerViewModel().togglePlayPause();
            } else {
                startPlayback(binding, false);
            }
        }
    }

    private void loadShareInfo(News news, View v) {
        // Share data is fetched by the view model for the item id, and the dialog opens only once
        // it arrives in the callback.
        viewModel.loadShareInfo(news.getId(), shareInfo -> showShareDialog(news, shareInfo));
    }

    private void showShareDialog(News news, ShareInfo shareInfo) {
        WebPageSettingsFragment.Builder initBuilder = new WebPageSettingsFragment.Builder();
        initBuilder.setShareInfo(shareInfo);
        initBuilder.setShareOnly(true);
        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(initBuilder, action -> onShareAction(news, action));
        // commitNow adds the share fragment under the tag "shareDialog" at once, not on a later
        // frame.
        getChildFragmentManager().beginTransaction().add(fragment, "shareDialog").commitNow();
    }

    private boolean onShareAction(News news, WebPageSettingsFragment.WebPageSettingAction action) {
        // Only a successful share reports action 2 for the item; every action returns false.
        if (action == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS) {
            viewModel.reportVideoAction(Long.parseLong(news.getId()), 2);
        }
        return false;
    }

    private void openVideoDetail(WhaleVideoBinding binding, News item, View v) {
        // The fast-click check is keyed on the row root's view id, so repeated taps within the
        // guard window open one detail screen.
        if (ClickUtil.isFastClick(binding.getRoot().getId())) {
            return;
        }
        // The tip is hidden before leaving the list.
        if (playingItem != null) {
            playingItem.setShowNetworkTip(false);
        }
        IntentRouter.Builder.with(requireActivity())
                .target(WhaleVideoDetailActivity.class)
                .extra("id", item.getId())
                .extra("news", item)
                .start();
    }

    private void toggleVolume(News news, ImageView volume, View v) {
        // The shared player's mute state is flipped first and then copied into the item, so the
        // flag, the icon and the player agree; onResume and startPlayback read this flag back.
        playerViewModel.toggleMute();
        news.setWhaleVideoNoVolume(playerViewModel.isMuted());
        volume.setImageResource(news.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
    }

    private void openFullscreenVideo(PlayerView playerView, ImageView volumeButton, View v) {
        // The fullscreen screen is given the shared player, this row's player view and the volume
        // button.
        WhaleVideoFullscreenFragment.showFullscreen(requireActivity(), playerViewModel, playerView, volumeButton);
    }

    @Override
    public int getSkeletonLayoutId() {
        // The channel is read from the arguments here rather than from the field; channel id "20"
        // gets the column skeleton, and any other id, a missing channel or missing arguments get
        // the news skeleton.
        Bundle args = getArguments();
        if (args != null) {
            NewsChannel channel = args.getParcelable(KEY_CHANNEL);
            if (channel != null && "20".equals(channel.getId())) {
                return R.layout.layout_skeleton_column;
            }
        }

        return R.layout.layout_skeleton_news;
    }

    private void renderBanner(List<NewsBanner> list) {
        Context context = getContext();
        // Headers are only built while the fragment is attached to a context.
        if (context == null) {
            return;
        }

        // An empty or null banner list clears the banner's data and removes it as a header, but
        // keeps the instance so a later result can add it back.
        if (CollectionUtil.isEmpty(list)) {
            if (banner != null) {
                banner.setData(null);
                removeHeaderView(banner);
            }
            return;
        }

        // The banner is created once and keeps its click listener for the fragment's lifetime.
        if (banner == null) {
            banner = new Banner<>(context);
            banner.setItemClickListener((position, item) -> onBannerItemClick(position, item));
        }
        if (!containsHeaderView(banner)) {
            // Inserting at index 0 keeps the banner above the other headers, which are appended
            // with addHeaderView; the contains check stops duplicate headers on every new result.
            insertHeaderView(banner, 0);
        }

        banner.setData(list);
    }

    private void onBannerItemClick(int position, NewsBanner item) {
        // Double taps on the banner are dropped before the page opens.
        if (FastClickUtil.isDoubleClick(banner)) {
            return;
        }
        onBannerClick(position, item);
    }

    private void renderFlashEntrance(boolean enable, List<News> data) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // A disabled flag or an empty list hides the ticker and clears its titles, while the
        // inflated view is kept for reuse.
        if (!enable || CollectionUtil.isEmpty(data)) {
            if (flashEntranceView != null) {
                removeHeaderView(flashEntranceView);
                TextSwitchView switchView = flashEntranceView.findViewById(R.id.switch_flash_news_entrance);
                switchView.setData(null);
            }

            return;
        }

        // 只创建一次
        if (flashEntranceView == null) {
            // Inflated without a parent since it is later added as a header; clickable and
            // focusable so the whole strip takes taps.
            flashEntranceView = LayoutInflater.from(context).inflate(R.layout.layout_flash_news_entrance, null);
            flashEntranceView.setClickable(true);
            flashEntranceView.setFocusable(true);
        }
        if (!containsHeaderView(flashEntranceView)) {
            addHeaderView(flashEntranceView);
        }
        final TextSwitchView switchView = flashEntranceView.findViewById(R.id.switch_flash_news_entrance);
        // Titles are rebuilt in the same order as data, so the switch view's index maps straight
        // onto a data position.
        final List<String> titles = new ArrayList<>();
        for (News n : data) {
            titles.add(n.getTitle());
        }
        // Each title is held for a still time of 5000 before switching.
        switchView.setTextStillTime(5000);
        switchView.setData(titles);
        // The listener is replaced on each render so it captures the newest data list.
        flashEntranceView.setOnClickListener(v -> onFlashEntranceClick(switchView, data, v));
    }

    private void onFlashEntranceClick(TextSwitchView switchView, List<News> data, View v) {
        if (FastClickUtil.isDoubleClick(v)) {
            return;
        }
        int index = switchView.getIndex();
        // An index outside the data list, such as a negative one, makes the tap do nothing.
        if (index < 0 || index >= data.size()) {
            return;
        }
        News news = data.get(index);
        // Opens the flash news list for the shown item's flash channel with the item id parsed as
        // a long, then records the flash-news user action.
        FlashNewsListActivity.launchWithChannel(requireActivity(), news.getFlashChannelId(), Long.parseLong(news.getId()));
        // track
        UserAction.FLASH_NEWS.commit();
    }

    @Override
    public void onResume() {
        // The banner resumes automatic paging and the view model is told the screen is no longer
        // paused, even when the channel is missing.
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }

        viewModel.paused.setValue(false);

        if (channel == null)
            return;

        // Only whale videos are restored here; ad videos are left to the fully-visible scan in the
        // else branch.
        if (playingBinding instanceof WhaleVideoBinding) {
            WhaleVideoBinding binding = (WhaleVideoBinding) this.playingBinding;

            PlayerView playerView = binding.player.playerView;
            // The mute state and icon are reapplied from the item, because another screen may have
            // changed the shared player's mute state.
            playerViewModel.setMuted(binding.getNews().isWhaleVideoNoVolume());
            ImageView voice = binding.player.getRoot().findViewById(R.id.btn_volume);
            voice.setImageResource(playerViewModel.isMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute);

            // Same url means the player still holds this video, so it only resumes if it was
            // playing; a different url is reloaded and seeked to playPosition, then paused unless
            // it was playing before.
            if (TextUtils.equals(playerViewModel.getUrl(), playingUrl)) {
                if (wasPlaying == Boolean.TRUE) {
                    playerViewModel.play();
                }
            } else {
                playerViewModel.setSource(playingUrl, true);
                playerViewModel.seekTo(playPosition);
                if (wasPlaying != Boolean.TRUE)
                    playerViewModel.pause();
            }
            playerViewModel.attach(playerView);
        } else {
            // With no whale video to restore, the scan may autoplay the topmost fully visible ad
            // video again.
            scrollListener.updateFullyVisibleVideos(getRecyclerView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view model is told the screen is paused before the banner and player are stopped.
        viewModel.paused.setValue(true);

        if (banner != null) {
            banner.stopAutoPlay();
        }

        if (channel == null)
            return;

        // An ad video is simply paused and not saved; a whale video's playing state, url and
        // position are saved first for onResume.
        if (playingBinding instanceof NewsAdVideoBinding) {
            playerViewModel.pause();
        } else if (playingBinding instanceof WhaleVideoBinding) {
            wasPlaying = playerViewModel.isPlaying();
            playingUrl = playerViewModel.getUrl();
            playPosition = playerViewModel.getPosition();
            playerViewModel.pause();
        }
    }

    //视频滚动监听
    private class VideoScrollListener extends RecyclerView.OnScrollListener {

        /**
         * The layout manager from initData supplies visible positions; fullyVisibleBindings is a
         * scratch list rebuilt on each scan.
         */
        private final LinearLayoutManager layoutManager;
        private final List<ViewDataBinding> fullyVisibleBindings;

        VideoScrollListener(LinearLayoutManager layoutManager) {
            this.fullyVisibleBindings = new ArrayList<>();
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // On every scroll step, topic video rows in the visible range get their image position
            // refreshed; an empty list yields position -1 for both ends, and the single lookup at
            // -1 finds no holder.
            super.onScrolled(recyclerView, dx, dy);

            //滚动更新广告视频的位置百分比
            fullyVisibleBindings.clear();
            int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePos = layoutManager.findLastVisibleItemPosition();

            for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof LJListBaseFragment.BindingViewHolder) {
                    ViewDataBinding binding = ((LJListBaseFragment.BindingViewHolder) holder).getBinding();
                    if (binding instanceof TopicVideoBinding) {
                        updateTopicVideoPosition((TopicVideoBinding) binding, recyclerView);
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The autoplay scan runs only once scrolling stops, not during a fling, while the
            // off-screen check below runs on every state change.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateFullyVisibleVideos(recyclerView);
            }

            updatePlayerVisibility(recyclerView);
        }

        /**
         * 更新播放器
         */
        private void updatePlayerVisibility(RecyclerView recyclerView) {
            // Uses the partly visible range, so playback stops only when the playing row is
            // entirely off screen; with rows 3 to 7 visible, a player at position 9 is stopped and
            // its binding cleared.
            int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePos = layoutManager.findLastVisibleItemPosition();

            if (playingBinding instanceof WhaleVideoBinding || playingBinding instanceof NewsAdVideoBinding) {
                int pos = recyclerView.getChildAdapterPosition(playingBinding.getRoot());

                //视频全部不可见时，停止播放
                if (pos < firstVisiblePos || pos > lastVisiblePos) {
                    // The shared player is stopped and the binding's player view model is set to
                    // null, so the row no longer shows player state when it returns.
                    playerViewModel.stop();
                    if (playingBinding instanceof NewsAdVideoBinding) {
                        ((NewsAdVideoBinding) playingBinding).setPlayerViewModel(null);
                    }
                    if (playingBinding instanceof WhaleVideoBinding) {
                        ((WhaleVideoBinding) playingBinding).setPlayerViewModel(null);
                    }

                    playingBinding = null;
                }
            }
        }

        private void updateFullyVisibleVideos(RecyclerView recyclerView) {
            // Uses the completely visible range: the tip of playingItem is hidden once its row is
            // no longer fully visible, and only ad video rows are collected.
            fullyVisibleBindings.clear();
            int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();

            if (playingItem != null) {
                int pos = recyclerView.getChildAdapterPosition(playingItem.getRoot());
                if (pos < firstVisiblePos || pos > lastVisiblePos) {
                    playingItem.setShowNetworkTip(false);
                }
            }

            for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof LJListBaseFragment.BindingViewHolder) {
                    ViewDataBinding binding = ((LJListBaseFragment.BindingViewHolder) holder).getBinding();
                    if (binding instanceof NewsAdVideoBinding) {
                        fullyVisibleBindings.add(binding);
                    }
                }
            }

            // With no fully visible ad video, or with no channel, nothing is started.
            if (fullyVisibleBindings.isEmpty()) {
                return;
            }

            // 无频道不自动播放
            if (channel == null) {
                return;
            }

            //完全可见时自动播放第一个
            playIfVisible(fullyVisibleBindings.get(0));
        }
    }

    private void updateTopicVideoPosition(TopicVideoBinding binding, RecyclerView recyclerView) {
        // Passes the container's top and the list height to the scroll image; the third argument
        // is fixed at 0.
        binding.scrollImage.setTraPercent(binding.layoutContainer.getTop(), recyclerView.getHeight(), 0);
    }


    public void showTopicHeader(News news) {
        // The first call inflates through data binding with attachToParent false and binds the
        // whole news object; later calls only update the description text. The header is added
        // only if not already present.
        if (topicHeaderView == null) {
            final TopicDetailTopBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_topic_detail_top, getRecyclerView(), false);
            topicHeaderView = binding.getRoot();
            binding.setNews(news);
        } else {
            TextView tvDescription = topicHeaderView.findViewById(R.id.tv_description);
            tvDescription.setText(news.getDescribe());
        }
        if (!containsHeaderView(topicHeaderView)) {
            addHeaderView(topicHeaderView);
        }
    }

    private void renderSubChannels(List<NewsChannel> subChannels) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // An empty list clears the adapter and removes the header, keeping both for reuse.
        if (CollectionUtil.isEmpty(subChannels)) {
            if (subChannelAdapter != null) {
                subChannelAdapter.setChannels(null);
            }
            if (subChannelsView != null) {
                removeHeaderView(subChannelsView);
            }
        } else {
            if (subChannelsView == null) {
                // The header view and adapter are created together once; the click callback
                // captures the activity found on that first render.
                subChannelsView = LayoutInflater.from(getContext()).inflate(R.layout.layout_news_subchannels, null);
                RecyclerView subChannelList = subChannelsView.findViewById(R.id.news_subchannels);
                subChannelAdapter = new ChannelAdapter(subChannel -> onSubChannelClick(activity, subChannel));
                subChannelList.setAdapter(subChannelAdapter);
            }

            if (!containsHeaderView(subChannelsView)) {
                addHeaderView(subChannelsView);
            }

            if (subChannelAdapter != null) {
                // The adapter gets the new list on every render, even when the header was already
                // present.
                subChannelAdapter.setChannels(subChannels);
            }

        }
    }

    private void onSubChannelClick(Activity activity, NewsChannel newsChannel) {
        // Opens a new list screen for the clicked sub-channel with this channel as its parent, so
        // that screen builds "parent-child" paths.
        NewsListActivity.start(activity, channel, newsChannel);
    }

    public void openNewsDetail(News news, int pos) {
        // Every item opens its go-url in a web page with a source page and this list's channel
        // path.
        WebPageBuilder builder = WebPageBuilder
                .with(requireActivity())
                .url(news.getGoUrl());

        // Ads also pass their title as the page title and a JSON blob with id, title and action
        // "click"; the source page is "scrollAd" for NEWS_STYLE_8 items and "newsFeedAd" for all
        // other ads.
        if (news.isAd()) {
            builder.extra("webPageTitle", news.getTitle());
            Map<String, Object> info = new HashMap<>();
            info.put("adId", news.getId());
            info.put("adTitle", news.getTitle());
            info.put("actionType", "click");

            if (news.getViewType() == NewsConstants.NEWS_STYLE_8) {
                builder.extra("sourcePage", "scrollAd");
            } else {
                builder.extra("sourcePage", "newsFeedAd");
            }

            builder.extra("extra", new Gson().toJson(info));
        } else {
            builder.extra("sourcePage", "newsList");
        }

        builder.extra(KEY_CHANNEL, getChannelPath());
        builder.open();
    }

    /**
     * Holds one sub-channel chip and the click callback from the adapter.
     */
    private static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private Callback<NewsChannel> callback;

        ChannelViewHolder(View itemView, Callback<NewsChannel> callback) {
            super(itemView);

            this.callback = callback;
            titleView = itemView.findViewById(R.id.tv_news_subchannel_name);
        }

        void bind(int pos, NewsChannel channel) {
            // -1 marks "no colour yet": an empty or unparseable colour string leaves it in place
            // and triggers the palette below.
            int bgColor = -1;
            if (!TextUtils.isEmpty(channel.getColor())) {
                try {
                    bgColor = Color.parseColor(channel.getColor());
                } catch (IllegalArgumentException ex) {
                    bgColor = -1;
                }
            }

            if (bgColor == -1) {
                // The fallback palette cycles every four positions, so position 5 uses Bg1 and
                // position 8 uses Bg0.
                switch (pos % 4) {
                    case 0:
                        bgColor = ResourceUtil.getColor(R.color.newsSubChannelBg0);
                        break;

                    case 1:
                        bgColor = ResourceUtil.getColor(R.color.newsSubChannelBg1);
                        break;

                    case 2:
                        bgColor = ResourceUtil.getColor(R.color.newsSubChannelBg2);
                        break;

                    case 3:
                        bgColor = ResourceUtil.getColor(R.color.newsSubChannelBg3);
                        break;

                    default:
                        break;
                }
            }

            // A fresh rounded rectangle with 4dp corners is built per bind so each chip can have
            // its own colour.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(DensityUtil.dip2px(titleView.getContext(), 4));
            shape.setColor(bgColor);
            titleView.setBackground(shape);
            titleView.setText(channel.getName());
            titleView.setOnClickListener(v -> onChannelClick(channel, v));
        }

        private void onChannelClick(NewsChannel channel, View v) {
            // A null callback makes the chip tap do nothing.
            if (callback != null) {
                callback.callback(channel);
            }
        }
    }

    /**
     * Lays out sub-channel chips; the list is owned by the adapter and filled only through
     * setChannels.
     */
    private static class ChannelAdapter extends RecyclerView.Adapter {
        private final List<NewsChannel> channels = new ArrayList<>();
        private final Callback<NewsChannel> callback;

        private ChannelAdapter(Callback<NewsChannel> callback) {
            this.callback = callback;
        }

        public ChannelViewHolder createChannelHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_subchannel, parent, false);
            View layout = view.findViewById(R.id.layout_news_subchannel);
            // Minimum width splits the screen width less 40dp among the chips: on a 1080px screen
            // at 3x density, 40dp is 120px, so three chips get (1080-120)/3 = 320px each. Holders
            // exist only while getItemCount is above 0, so the divisor is not zero here.
            int layoutWidth = (ScreenUtil.getScreenWidth() - DensityUtil.dip2px(parent.getContext(), 40)) / channels.size();
            layout.setMinimumWidth(layoutWidth);

            return new ChannelViewHolder(view, callback);
        }

        public void bindChannel(@NonNull ChannelViewHolder holder, int position) {
            holder.bind(position, getChannel(position));
        }

        NewsChannel getChannel(int position) {
            return channels.get(position);
        }

        void setChannels(List<NewsChannel> channels) {
            // The adapter keeps its own copy: the old entries are cleared first, and a null or
            // empty list leaves it empty.
            this.channels.clear();
            notifyDataSetChanged();
            if (CollectionUtil.isNotEmpty(channels)) {
                this.channels.addAll(channels);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindChannel((ChannelViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createChannelHolder(parent, viewType);
        }

    }

    protected boolean sameItem(News oldItem, News item) {
        // Ids are compared with TextUtils.equals, which treats two nulls as equal.
        return TextUtils.equals(oldItem.getId(), item.getId());
    }

    protected boolean sameContent(News oldItem, News newItem) {
        // Relies on News.equals to decide whether a row must be rebound.
        return oldItem.equals(newItem);
    }

    // 父栏目-栏目
    private String getChannelPath() {
        // Builds "parent-child" from channel names: parent "Finance" and channel "Stocks" give
        // "Finance-Stocks", no parent gives "Stocks", and neither gives an empty string.
        String channelPath = "";
        if (parentChannel != null) {
            channelPath += parentChannel.getName() + "-";
        }
        if (channel != null) {
            channelPath += channel.getName();
        }

        return channelPath;
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is turned off in TOPIC mode and on for every other mode.
        return contentType == NewsContentType.TOPIC ? false : true;
    }

    @Override
    public void onRefresh() {
        // Requests a fresh first page, tells the outside listener, then stops and resets the
        // shared player.
        requestNews(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }

        playerViewModel.stop();
        playerViewModel.reset();
    }

    @Override
    public void onLoadMore() {
        // Later pages are loaded with reset set to false.
        requestNews(false);
    }

    private void playIfVisible(ViewDataBinding binding) {
        // Autoplay only runs while the fragment is resumed, so scans during pause or before resume
        // start nothing.
        if (!isResumed()) {
            return;
        }

        NewsAdVideoBinding videoBinding = null;
        News news = null;
        PlayerView container = null;
        PlayerViewModel viewModel = null;
        // Only ad videos autoplay; any other binding type returns without starting anything.
        if (binding instanceof NewsAdVideoBinding) {
            videoBinding = (NewsAdVideoBinding) binding;
            container = videoBinding.playerView;
            news = videoBinding.getNews();
            viewModel = videoBinding.getPlayerViewModel();

            if (!playerViewModel.isStopped()) {
                // When this binding already owns a running player in the same view for the same
                // news, the player is resumed with autoplay on if the network is up, or has
                // autoplay turned off otherwise, instead of loading the video again.
                if (playingBinding == binding && playerViewModel.getPlayerView() == container && getNewsFromBinding(playingBinding) == news && viewModel != null) {
                    if (isNetworkAvailable()) {
                        playerViewModel.play();
                        playerViewModel.setAutoPlay(true);
                    } else {
                        playerViewModel.setAutoPlay(false);
                    }
                    return;
                }
            }
        } else {
            return;
        }

        // Everything else goes through a full start marked as coming from scrolling.
        startPlayback(binding, true);
    }

    // true - 滑动自动播放  false - 点击播放
    private void startPlayback(ViewDataBinding binding, boolean fromScrolling) {
        // Bindings other than ad and whale videos have no news here, so the method returns before
        // touching the player.
        News news = getNewsFromBinding(binding);
        if (news == null) {
            return;
        }

        PlayerView container;
        boolean isAdVideo = false;
        if (binding instanceof NewsAdVideoBinding) {
            isAdVideo = true;
            container = ((NewsAdVideoBinding) binding).playerView;

            // Ad videos always start muted; whale videos use the item's own mute flag from
            // toggleVolume.
            playerViewModel.setMuted(true);
        } else if (binding instanceof WhaleVideoBinding) {
            WhaleVideoBinding videoBinding = (WhaleVideoBinding) binding;
            container = videoBinding.player.playerView;

            playerViewModel.setMuted(news.isWhaleVideoNoVolume());
        } else {
            return;
        }

        // The previous owner's slot 26 is cleared and the player stopped before attaching to the
        // new view, so only one binding at a time references the shared player.
        if (playingBinding != null) {
            playingBinding.setVariable(26, null);
        }
        playerViewModel.stop();

        binding.setVariable(26, playerViewModel);
        playerViewModel.attach(container);

        // With a network, ads autoplay and whale videos don't; without one, autoplay is off and a
        // source is only loaded for a manual click, so scroll autoplay loads nothing offline.
        if (isNetworkAvailable()) {
            if (isAdVideo) {
                playerViewModel.setAutoPlay(true);
            } else {
                playerViewModel.setAutoPlay(false);
            }
            playerViewModel.setSource(news.getVideoUrl(), news.isWhaleVideo());
        } else {
            playerViewModel.setAutoPlay(false);
            if (fromScrolling == false) {
                playerViewModel.setSource(news.getVideoUrl(), news.isWhaleVideo());
            }
        }

        // The new owner is recorded last, for updatePlayerVisibility, onPause and onResume.
        playingBinding = binding;
    }

    private boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable();
    }

    private void onBannerClick(int position, NewsBanner banner) {
        // A detached fragment ignores the click.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The banner id and title go to the page as a JSON "extra", with "newsBanner" as source
        // page and the channel path as the KEY_CHANNEL extra.
        Map<String, Object> info = new HashMap<>();
        info.put("newsId", String.valueOf(banner.getId()));
        info.put("bannerTitle", banner.getTitle());

        WebPageBuilder.with(activity)
                .url(banner.getGoUrl())
                .extra("webPageTitle", banner.getTitle())
                .extra("sourcePage", "newsBanner")
                .extra(NewsListFragment.KEY_CHANNEL, getChannelPath())
                .extra("extra", new Gson().toJson(info))
                .open();
    }

    public boolean hasHeader() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    private News getNewsFromBinding(ViewDataBinding binding) {
        // Only the two video binding types carry a news object here; all others yield null.
        if (binding instanceof NewsAdVideoBinding) {
            return ((NewsAdVideoBinding) binding).getNews();
        } else if (binding instanceof WhaleVideoBinding) {
            return ((WhaleVideoBinding) binding).getNews();
        }

        return null;
    }

    @Override
    public int getEmptyLayoutId() {
        // NEWS mode uses the base empty view; TOPIC mode, and a null content type before initData
        // runs, use the common empty layout.
        if (contentType == NewsContentType.NEWS) {
            return super.getEmptyLayoutId();
        }

        return R.layout.empty_view_common_1;
    }

    public static int layoutForViewType(int viewType) {
        // Unlisted types, including 0 and 1, fall back to the text-only layout; 2 and 5 share the
        // single-image layout. bindItem chooses listeners by the binding class each layout
        // produces, so changing a layout here changes which branch runs.
        switch (viewType) {
            default:       // 文字
                return R.layout.item_news_text_only;

            case -2:
                return R.layout.item_news_single_image_long_title;

            case 2:       // 单图
            case 5:
                return R.layout.item_news_single_image;

            case 3:   // 多图
                return R.layout.item_news_multi_images;

            case 4:        // 图广
                return R.layout.item_news_ad_image;

            case 6:        // 视频广告
                return R.layout.item_news_ad_video;

            case 7:    // 栏目
                return R.layout.item_news_column;

            case 8:
                return R.layout.item_news_ad_image_scroll;

            case 9:
                return R.layout.item_news_column_news;

            case 10: // 鲸鱼视频
                return R.layout.item_news_whale_video;

            case 11:    // 专题 - 多
                return R.layout.item_news_mulit_topics;

            case 12: // 专辑 - 视频
                return R.layout.item_news_video_preview;

            case 13:  // 精选快讯
                return R.layout.item_flash_news;

            case 1100: // 专题 - 单
                return R.layout.item_news_single_topic;

            case 14:
                return R.layout.item_news_video_flag;
        }
    }

}
