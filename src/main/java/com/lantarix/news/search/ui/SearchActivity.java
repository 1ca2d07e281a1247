/*
 * Search screen that switches between a history page and a results page in one container. The
 * starters put the keyword, source page and video flag into the intent. onCreateContent builds
 * both fragments and subscribes to two LiveData values: searchWord keeps the input text in sync,
 * and searchTrigger picks the page. Submitting input sets the trigger to true and clearing it sets
 * it to false, which swaps the fragment, changes whether the input is editable and, for results,
 * reports the keyword by source page.
 */
package com.lantarix.news.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SearchActivityBinding;
import com.lantarix.news.search.viewmodel.SearchViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lanjinger.framework.ui.ViewModelHost;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

public class SearchActivity extends TwoWayDataBindingActivity<SearchViewModel, SearchActivityBinding> implements ViewModelHost {

  public static final String JUMP_VIDEO_PAGE_KEY = "jumpVideoPage";
  private SearchHistoryFragment historyFragment;
  private SearchResultMainFragment resultFragment;
  /**
   * A placeholder fragment, so the first switchFragment call has a non-null fragment to hide.
   */
  private Fragment currentFragment = new Fragment();
  private String sourcePage;

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  public Class<SearchViewModel> getViewModelClass() {
    return SearchViewModel.class;
  }

  /**
   * 处理取消搜索事件
   */
  private void onCancelClick(View v) {
    finish();
  }

  @Override
  public void onBindingReady(SearchViewModel viewModel, SearchActivityBinding binding) {
    binding.searchView.setOnCancelButtonClickListener(v -> onCancelClick(v));
    // The source page is kept only so trackSearch can choose which event to report.
    this.sourcePage = getIntent().getStringExtra("sourcePage");
  }

  /**
   * 打开搜索页
   */
  public static void startSearch(Context context, String keyWord) {
    startSearchFull(context, keyWord, null, false);
  }

  public static void startSearchWithVideoFlag(Context context, String keyWord, boolean jumpVideoPage) {
    startSearchFull(context, keyWord, null, jumpVideoPage);
  }

  public static void startSearchWithSource(Context context, String keyWord, String sourcePage) {
    startSearchFull(context, keyWord, sourcePage, false);
  }

  /**
   * All three starters end here. A null sourcePage means no search event is reported, and the
   * video flag defaults to false.
   */
  public static void startSearchFull(Context context, String keyWord, String sourcePage, boolean jumpVideoPage) {
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra("key", keyWord);
    intent.putExtra("sourcePage", sourcePage);
    intent.putExtra(JUMP_VIDEO_PAGE_KEY, jumpVideoPage);
    context.startActivity(intent);
  }

  @Override
  protected void onCreateContent(Intent intent, Bundle savedInstanceState) {
    super.onCreateContent(intent, savedInstanceState);
    String keyWord = getIntent().getStringExtra("key");

    historyFragment = SearchHistoryFragment.newInstance();
    boolean jumpVideoPage = getIntent().getBooleanExtra(JUMP_VIDEO_PAGE_KEY, false);
    resultFragment = SearchResultMainFragment.newInstance(jumpVideoPage);

    viewModel.searchWord.observe(this, this::updateKeywordText);
    viewModel.searchTrigger.observe(this, this::onSearchModeChanged);
    viewModel.searchWord.setValue(keyWord);
    // Results mode starts only for a keyword with non-blank text; for example, null, "" or "  "
    // all open the history page.
    viewModel.searchTrigger.setValue(keyWord != null && !TextUtils.isEmpty(keyWord.trim()));

    viewModel.loadSearchHistory();

    // 接收 search view 文字变更事件
    binding.searchView.setInputListener((isPress, keyword) -> onInputSubmitted(isPress, keyword));

    binding.searchView.setOnEditTextEmptyListener(() -> onInputCleared());
  }

  private void updateKeywordText(String keyword) {
    // Text is written back only when it differs, so an update made by the view itself does not
    // reset the text it already shows.
    if (!TextUtils.equals(keyword, binding.searchView.getText())) {
      binding.searchView.setText(keyword);
    }
  }

  private void onSearchModeChanged(Boolean inSearchResultMode) {
    if (null == inSearchResultMode) return;

    // History mode re-enables editing; the change is posted so it runs after the current message.
    if (!inSearchResultMode) {//未搜索状态，显示输入、搜索记录页面
      switchFragment(historyFragment);
      binding.searchView.post(() -> collapseSearchInput());
    } else {//搜索结果状态，显示搜索结果页
      switchFragment(resultFragment);
      binding.searchView.post(() -> expandSearchInput());
      // LiveData notifies on every setValue, even with an unchanged value, so each submit is
      // reported again while the results page stays in place.
      trackSearch(binding.searchView.getText());
    }
  }

  private void collapseSearchInput() {
    binding.searchView.enableEditing();
  }

  private void expandSearchInput() {
    binding.searchView.disableEditing();
  }

  /**
   * 处理输入内容发生变更事件
   */
  private void onInputSubmitted(boolean isPress, String keyword) {
    // The trigger is set before the word, so its observer runs while searchWord still holds the
    // previous keyword.
    viewModel.searchTrigger.setValue(true);
    viewModel.searchWord.setValue(keyword);
  }

  /**
   * 文字删除处理，显示历史搜索词页面
   */
  private void onInputCleared() {
    viewModel.searchTrigger.setValue(false);
  }

  private void switchFragment(Fragment nextFragment) {
    // Switching to the fragment already shown makes no transaction. Otherwise the current fragment
    // is hidden, and the next one is added into R.id.fragment the first time and only shown after
    // that.
    if (currentFragment != nextFragment) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.hide(currentFragment);
      currentFragment = nextFragment;
      if (!nextFragment.isAdded()) {
        // 如果未被添加
        fragmentTransaction.add(R.id.fragment, nextFragment).show(nextFragment).commit();
      } else {
        // 已添加则直接显示
        fragmentTransaction.show(nextFragment).commit();
      }
    }
  }

  // 按来源页面上报搜索关键词
  private void trackSearch(String keywords) {
    // Only the two discovery sources are reported; any other or null source reports nothing.
    if ("发现-搜索".equals(sourcePage)) {
      UserAction.FIND_SEARCH.addProperty("keywords", keywords).commit();
    } else if ("发现-热搜关键词".equals(sourcePage)) {
      UserAction.FIND_HOT_KEYWORD.addProperty("keywords", keywords).commit();
    }
  }
}
