/*
 * Builds the discovery screen: a large header of several lists above a paged list of column
 * articles supplied by the list base class. The view model is created in onCreate. In
 * onViewCreated the header binding is inflated, the menu list is read, and then the adapters and
 * the header RecyclerViews are set up, in that order, because each step uses what the one before
 * it built. onActivityCreated subscribes to the view model's LiveData. renderPage fills every
 * header adapter from one FindPageData and ends loading, while columnInfos feeds the paged list.
 * Refresh and load-more both go to loadFindPage, with false or true.
 */
package com.lantarix.news.search.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ColumnItemBinding;
import com.lantarix.app.news.binding.HeaderSearchBinding;
import com.lantarix.app.news.binding.HotColumnAuthorBinding;
import com.lantarix.news.App;
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.AllTopicActivity;
import com.lantarix.news.news.ui.FlashNewsListActivity;
import com.lantarix.news.news.ui.NewsListActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.adapter.FindNewsAdapter;
import com.lantarix.news.search.adapter.HotMenAdapter;
import com.lantarix.news.search.adapter.HotSearchKeyAdapter;
import com.lantarix.news.search.adapter.MenuAdapter;
import com.lantarix.news.search.viewmodel.FindViewModel;
import com.lantarix.news.ui.ListBaseFragment;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager;
import com.lantarix.news.view.recyclerview.SpacingItemDecoration;
import com.lanjinger.common.widget.scrollview.discretescrollview.DiscreteAdapterWrapper;
import com.lanjinger.common.widget.scrollview.discretescrollview.transform.ScaleItemTransformer;
import com.lanjinger.framework.ui.LJBaseFragment;
import com.lantarix.news.util.ClickUtil;

import java.util.List;
import java.util.Objects;

/**
 * Header adapters and the menu list are assigned in onViewCreated and used by later callbacks, so
 * they are null before the view exists.
 */
public class FindMainFragment extends ListBaseFragment {

  private HeaderSearchBinding headerBinding;
  private FindViewModel viewModel;
  private FindNewsAdapter waterNewsAdapter;
  private FindNewsAdapter snapshotAdapter;
  private HotSearchKeyAdapter searchKeyAdapter;
  private FindNewsAdapter albumAdapter;
  private HotMenAdapter hotMenAdapter;
  private MenuAdapter menuAdapter;
  private List<FindPageData.MenuInfo> menuList;

  public static LJBaseFragment newInstance() {
    return new FindMainFragment();
  }

  @Override
  public int getSkeletonLayoutId() {
    return R.layout.layout_skeleton_find;
  }

  @Override
  public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);

    // The header is inflated against the root but not attached; addHeaderView places it into the
    // list afterwards.
    headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_search_heard_layout, (ViewGroup) root, false);
    headerBinding.setLifecycleOwner(this);
    // viewModel must already exist here, which onCreate guarantees because it runs before
    // onViewCreated.
    headerBinding.setViewModel(viewModel);

    menuList = FindPageData.getMenuList();
    // The menu strip is shown only when there are more than two entries, the same threshold
    // initRecyclerViews uses to set the strip up.
    viewModel.showMenu.setValue(menuList.size() > 2);
    addHeaderView(headerBinding.getRoot());
    // 搜索框监听
    initSearchEntry();

    // Passing null clears the hot search words until renderPage supplies the real list.
    setSearchWords(null);
    // initAdapters must follow the read of menuList, because the menu adapter is built from that
    // list.
    initAdapters();
    initRecyclerViews();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(FindViewModel.class);
    // Observed with the fragment itself rather than the view lifecycle, so this observer lives for
    // the whole fragment and is not re-added when the view is rebuilt.
    viewModel.hotMenEmpty.observe(this, this::applyHotMenTabState);
  }

  /**
   * Maps the empty flag to showState code 1 and a non-empty flag to code 3. The Boolean is
   * unboxed, so a null value would throw.
   */
  private void applyHotMenTabState(Boolean noHotMen) {
    if (noHotMen)
      showState(1);
    else
      showState(3);
  }

  private void initAdapters() {
    waterNewsAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.WATER_NEWS);
    snapshotAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.SNAPSHOT);
    albumAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.VIDEOALBUM);
    searchKeyAdapter = new HotSearchKeyAdapter(getContext());


    hotMenAdapter = new HotMenAdapter(getContext());
    menuAdapter = new MenuAdapter(getContext(), menuList);

    // Click listeners are attached at bind time because each row's HotMen is only known then. Rows
    // whose binding is not a HotColumnAuthorBinding get no listeners.
    hotMenAdapter.setOnItemBindListener((menData, position, itemBinding) -> {
      if (itemBinding instanceof HotColumnAuthorBinding) {
        HotColumnAuthorBinding binding = (HotColumnAuthorBinding) itemBinding;

        // 进入专栏主页
        binding.avatarImage.setOnClickListener(v -> openColumnDetail(menData, v));

        // 点击关注/取消
        binding.attentionButton.setOnClickListener(v -> onFollowClick(menData, binding, v));

        binding.imageLayout1.setOnClickListener(v -> openFirstArticleFromLeft(menData, v));
        binding.titleView1.setOnClickListener(v -> openFirstArticleFromRight(menData, v));
        binding.imageLayout2.setOnClickListener(v -> openSecondArticleFromLeft(menData, v));
        binding.titleView2.setOnClickListener(v -> openSecondArticleFromRight(menData, v));
      }

    });
  }

  // 打开专栏主页
  private void openColumnDetail(HotMen menData, View v) {
    if (ClickUtil.isFastClick(v))
      // 快速点击过滤
      return;
    ColumnDetailActivity.start(requireContext(), menData.getId(), "发现-热\u2ed4人物专栏");
  }

  /**
   * Unlike the other handlers, this has no fast-click filter. The model field is changed only
   * after the server reports success: isFocus becomes 1 when CollectionUtil.isFalse holds for the
   * old value, otherwise 0. The row is then rebound so the button shows the new state.
   */
  private void onFollowClick(HotMen menData, HotColumnAuthorBinding binding, View v) {
    viewModel.getViewModel().changeFollow(2, menData.getId(), menData.getIsFocus(), isSuccess -> {
      if (isSuccess) {
        menData.setIsFocus((CollectionUtil.isFalse(menData.getIsFocus())) ? 1 : 0);
        binding.setHotMen(menData);
      }
    });
  }

  /**
   * The image and the title of the same article open the same jump URL. The first-article handlers
   * need at least one article, and the second-article handlers need at least two.
   */
  private void openFirstArticleFromLeft(HotMen menData, View v) {
    if (ClickUtil.isFastClick(v))
      // 快速点击过滤
      return;

    HotMen.Article article = menData.getArticle().get(0);
    openJumpUrl(article.getJump());
  }

  private void openSecondArticleFromLeft(HotMen menData, View v) {
    if (ClickUtil.isFastClick(v))
      // 快速点击过滤
      return;

    HotMen.Article article = menData.getArticle().get(1);
    openJumpUrl(article.getJump());
  }

  private void openFirstArticleFromRight(HotMen menData, View v) {
    if (ClickUtil.isFastClick(v))
      // 快速点击过滤
      return;

    HotMen.Article article = menData.getArticle().get(0);
    openJumpUrl(article.getJump());
  }

  private void openSecondArticleFromRight(HotMen menData, View v) {
    if (ClickUtil.isFastClick(v))
      // 快速点击过滤
      return;

    HotMen.Article article = menData.getArticle().get(1);
    openJumpUrl(article.getJump());
  }


  private void openJumpUrl(String url) {
    WebPageBuilder.with(requireContext()).url(url).open();
  }

  private void initRecyclerViews() {

    headerBinding.searchKeyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

    // The spacing applies only under a GridLayoutManager. With 2 spans, even positions are the
    // left column and get 10dp on the right, while odd positions get 10dp on the left, which
    // leaves a 20dp gap; for example, position 5 gives 5 % 2 = 1, the right column. Only span
    // counts above 2 reach the branch that pads both sides.
    headerBinding.searchKeyRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
          int mod = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
          // Guards the modulo below against a zero span count.
          if (mod == 0)
            return;

          int spacing = DensityUtil.dip2px(getContext(), 10);
          if (pos % mod == 0) {
            outRect.right = spacing;
            outRect.left = 0;
          } else if (pos % mod == 1) {
            outRect.right = 0;
            outRect.left = spacing;
          } else {
            outRect.left = spacing;
            outRect.right = spacing;
          }
          outRect.bottom = 0;
          outRect.top = 0;
        }
      }


    });

    headerBinding.searchKeyRecyclerView.setAdapter(searchKeyAdapter);

    headerBinding.waterNewsRecyclerView.setLayoutManager(new NoScrollLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    headerBinding.waterNewsRecyclerView.setAdapter(waterNewsAdapter);

    // In a horizontal grid the span count sets the number of rows, so items flow down three rows
    // and then into the next column.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false);
    headerBinding.albumRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      final int horizontal = DensityUtil.dip2px(App.getContext(), 10);
      final int vertical = DensityUtil.dip2px(App.getContext(), 10);
      final int firstColumnLeft = DensityUtil.dip2px(App.getContext(), 20);

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                 @NonNull RecyclerView.State state) {
        outRect.top = vertical;
        outRect.right = horizontal;
        outRect.bottom = vertical;
        // Positions 0 to 2 fill the first column, so they get a 20dp left inset; every later
        // column gets 10dp, and every item gets 10dp above, below and to the right.
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2) {
          outRect.left = firstColumnLeft;
        } else {
          outRect.left = horizontal;
        }
      }
    });
    headerBinding.albumRecyclerView.setLayoutManager(gridLayoutManager);
    albumAdapter.setOnItemBindListener((album, position, itemBinding) -> itemBinding.getRoot().setOnClickListener(v ->  openNewsVideo(album, v)));

    headerBinding.albumRecyclerView.setAdapter(albumAdapter);


    // A single-row horizontal grid, which lays the hot people out as one sideways-scrolling strip.
    GridLayoutManager hotMenLayoutManager =
        new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);

    headerBinding.hotMenRecyclerView.setLayoutManager(hotMenLayoutManager);
    headerBinding.hotMenRecyclerView.addItemDecoration(
        new SpacingItemDecoration(8, 0, true, 20));
    headerBinding.hotMenRecyclerView.setAdapter(hotMenAdapter);

    // menu 布局
    if (menuAdapter.getItemCount() > 2) {
      GridLayoutManager menuLayoutManager =
              new GridLayoutManager(getContext(), menuAdapter.getItemCount());
      headerBinding.menuRecyclerView.setLayoutManager(menuLayoutManager);
      headerBinding.menuRecyclerView.addItemDecoration(
              new SpacingItemDecoration(10, 0));
      headerBinding.menuRecyclerView.setAdapter(menuAdapter);

      menuAdapter.setOnItemBindListener((menuInfo, position, itemBinding) -> itemBinding
              .getRoot()
              .setOnClickListener(v -> onMenuClick(menuInfo, v)));
    }
  }

  // 打开视频详情
  private void openNewsVideo(FindNews findNews, View v) {
    IntentRouter.Builder.with(requireContext()).target(WhaleVideoDetailActivity.class).extra("id", findNews.getId()).start();
  }

  //menu 点击
  private void onMenuClick(FindPageData.MenuInfo menuInfo, View v) {
    String menuName = menuInfo.getMenuName();
    switch (menuName) {
      case "鲸视频":
        openNewsChannel("31", "鲸视频");
        break;
      case "千寻专栏":
        openNewsChannel("20", "专栏");
        break;
      case "话题":
        // 话题
        AllTopicActivity.start(requireContext(), AllTopicActivity.Type.TOPIC);
        break;
      case "快报":
        FlashNewsListActivity.launch(requireActivity(), 1);
        break;
    }
  }

  /**
   * Builds a minimal NewsChannel with only an id and a name to open the channel's news list.
   */
  private void openNewsChannel(String id, String name) {
    NewsChannel newsChannel = new NewsChannel();
    newsChannel.setId(id);
    newsChannel.setName(name);
    NewsListActivity.start(requireContext(), null, newsChannel);
  }

  @Override
  public ItemViewHolder<ColumnNewsList.Info> createViewHolder(ViewGroup parent, int viewType) {
    // Rows of the paged column list. Tapping the author opens the column page by uid, while a tap
    // on the rest of the row goes through onItemClick to the article page.
    return new ItemViewHolder<ColumnNewsList.Info>(DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_column_layout, parent, false)) {
      @Override
      public void bind(ColumnNewsList.Info info, int position, ItemAdapter<ColumnNewsList.Info> adapter) {
        super.bind(info, position, adapter);
        ((ColumnItemBinding) getBinding()).authorView.setOnClickListener(v -> {
          openRecommendColumn(info, v);


        });
      }

      private void openRecommendColumn(ColumnNewsList.Info info, View v) {


        ColumnDetailActivity.start(requireActivity(), info.getUid(), "发现-推荐专栏");
      }
    };
  }

  @Override
  protected boolean areItemsTheSame(Object oldItem, Object newItem) {
    // The base class hands over untyped items, and every item in this list is a
    // ColumnNewsList.Info.
    return isSameItem((ColumnNewsList.Info) oldItem, (ColumnNewsList.Info) newItem);
  }

  @Override
  protected boolean areContentsTheSame(Object oldItem, Object newItem) {
    return isSameContent((ColumnNewsList.Info) oldItem, (ColumnNewsList.Info) newItem);
  }

  @Override
  public void onItemClick(Object item, int position) {
    openColumnNews((ColumnNewsList.Info) item, position);
  }

  public void openColumnNews(ColumnNewsList.Info info, int position) {
    WebPageBuilder.with(getActivity())
            .url(info.getGoUrl())
            .extra("sourcePage", "newsList")
            .extra("newsChannel", "热门专栏")
            .open();
  }

  @Override
  public void onRefresh() {
    viewModel.loadFindPage(false);
  }

  @Override
  public void onLoadMore() {
    viewModel.loadFindPage(true);
  }

  protected boolean isSameItem(ColumnNewsList.Info oldItem, ColumnNewsList.Info newItem) {
    // Items match by nid; TextUtils.equals also treats two null nids as equal.
    return TextUtils.equals(oldItem.getNid(), newItem.getNid());
  }

  protected boolean isSameContent(ColumnNewsList.Info oldItem, ColumnNewsList.Info newItem) {
    // Content comparison relies entirely on ColumnNewsList.Info's own equals.
    return Objects.equals(oldItem, newItem);
  }


  private void setSearchWords(List<String> keyList) {
    headerBinding.searchWordView.setData(keyList);
  }

  @Override
  public boolean isLazyLoad() {
    return false;
  }

  @Override
  public boolean showSkeleton() {
    return true;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Observed with the view lifecycle owner, so these observers are removed when the view is
    // destroyed and added again with a new view.
    viewModel.columnInfos.observe(getViewLifecycleOwner(), this::setData);
    viewModel.columnNewsEmpty.observe(getViewLifecycleOwner(), this::applyLoadState);
    viewModel.findPageData.observe(getViewLifecycleOwner(), this::renderPage);
  }

  // 数据加载状态
  private void applyLoadState(Boolean isDataEmpty) {
    if (isDataEmpty) {
      showState(2);
    } else {
      showState(3);
    }
  }

  // header 数据更新
  private void renderPage(FindPageData findPageData) {
    // A null payload is replaced by an empty FindPageData, so each header list is cleared from its
    // getters instead of keeping stale items.
    findPageData = findPageData != null ? findPageData : new FindPageData();

    // 热搜词
    setSearchWords(findPageData.getSearchWordList());
    // 热搜关键字
    searchKeyAdapter.setItems(findPageData.getSearchKeyList());

    // 卡片轮播列表
    snapshotAdapter.setItems(findPageData.getFindNewsList());
    // A new wrapper is built and set on every render, and the transformer scales off-center cards
    // down to 0.89 of full size.
    DiscreteAdapterWrapper<FindNewsAdapter> wrapper = DiscreteAdapterWrapper.wrap(snapshotAdapter);
    headerBinding.snapshotScrollView.setItemTransitionTimeMillis(200);
    headerBinding.snapshotScrollView.setAdapter(wrapper);
    ScaleItemTransformer itemTransformer =
        new ScaleItemTransformer.Builder()
          .setMaxScale(1)
          .setMinScale(0.89f)
          .build();
    headerBinding.snapshotScrollView.setItemTransformer(itemTransformer);

    waterNewsAdapter.setItems(findPageData.getWaterNewsList());
    // 热门人物列表
    hotMenAdapter.setItems(findPageData.getHotMenList());

    albumAdapter.setItems(findPageData.getAlbumList());
    // finishLoading runs only after every header adapter has its new items.
    finishLoading();
  }

  // 搜索栏
  private void initSearchEntry() {
    headerBinding.searchWordView.setOnClickListener(v -> onSearchClick(v));
  }

  // 搜索点击
  private void onSearchClick(View v) {
    // Fast repeated taps are ignored. The empty keyword opens search in history mode, and the
    // source tag selects which event trackSearch reports.
    if (ClickUtil.isFastClick(v))
      return;
    SearchActivity.startSearchWithSource(getActivity(), "", "发现-搜索");
  }
}
