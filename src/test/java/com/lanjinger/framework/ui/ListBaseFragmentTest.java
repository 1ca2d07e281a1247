/*
 * Drives a TwoWayDataBindingListBaseFragment subclass inside a Robolectric activity, against the
 * ApiStandIn server that the StandIn rule starts. NewsPage wires firstPage to setData and nextPage
 * to addData, and both refresh and load-more call PageViewModel.load, which keeps the paging
 * cursors. One fragment is walked through a first page, further pages until noMoreData, a failed
 * refresh and an empty refresh. StandIn.await idles the main looper until each answer has landed.
 */
package com.lanjinger.framework.ui;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.StandIn;
import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.viewmodel.BaseViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A list page over a view model whose requests go to the API stand-in: first page, next page on
 * load-more, the empty layout, and rows kept when a request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ListBaseFragmentTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsPagesThenEmptyLayoutAndKeepsRowsOnFailure() {
        NewsPage page = show("市场");
        // The first page for this keyword is expected to hold ten rows, with no empty layout
        // created.
        await(() -> page.getItemCount() == 10);
        assertNull(page.getEmptyView());

        // Two load-mores follow. The first appends rows, and the second gets an empty page, which
        // sets noMoreData and leaves the count unchanged.
        page.onLoadMore();
        await(() -> page.getItemCount() > 10);
        int all = page.getItemCount();
        page.onLoadMore();
        await(() -> Boolean.TRUE.equals(page.viewModel.noMoreData.getValue()));
        assertEquals(all, page.getItemCount());

        // A failing request (the stand-in refuses an empty keyword) keeps the rows shown.
        page.keyword = "";
        page.onRefresh();
        // The wait is on loadFinished, reached through finishLoading in onFailure. That path never
        // sets firstPage, so setData does not run and the old rows stay.
        await(() -> Boolean.TRUE.equals(page.viewModel.loadFinished.getValue()));
        assertEquals(all, page.getItemCount());

        // An answer with no rows shows the empty layout.
        page.keyword = "没有这个词";
        page.onRefresh();
        await(() -> page.getItemCount() == 0);
        assertNotNull(page.getEmptyView());
        assertEquals(View.VISIBLE, page.getEmptyView().getVisibility());
    }

    /**
     * commitNow runs the add synchronously, so the fragment is attached by the time show returns.
     */
    private NewsPage show(String keyword) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsPage page = new NewsPage();
        page.keyword = keyword;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    public static class NewsPage extends TwoWayDataBindingListBaseFragment<News, PageViewModel> {
        /**
         * Read on every request, so changing it between calls redirects the next refresh.
         */
        String keyword;

        @Override
        public Class<PageViewModel> getViewModelClass() {
            return PageViewModel.class;
        }

        @Override
        protected void observeViewModel(PageViewModel viewModel) {
            viewModel.firstPage.observe(this, this::setData);
            viewModel.nextPage.observe(this, this::addData);
            // The first request starts only after both observers are registered.
            onRefresh();
        }

        @Override
        public int getLayoutForViewType(int viewType) {
            return R.layout.item_topic_rv;
        }

        @Override
        public int getEmptyLayoutId() {
            return R.layout.layout_empty;
        }

        @Override
        public void onRefresh() {
            viewModel.load(keyword, true);
        }

        @Override
        public void onLoadMore() {
            viewModel.load(keyword, false);
        }
    }

    /**
     * Keeps numeric cursors from the last answer. A refresh sends page 0 and zero cursors, and a
     * load-more sends page 1 and the saved cursors.
     */
    public static class PageViewModel extends BaseViewModel {
        final MutableLiveData<List<News>> firstPage = new MutableLiveData<>();
        final MutableLiveData<List<News>> nextPage = new MutableLiveData<>();
        private long lastId;
        private long lastTime;

        public PageViewModel(@NonNull Application application) {
            super(application);
        }

        void load(String keyword, boolean refresh) {
            ApiUrls.searchNews(refresh ? 0 : 1, keyword, refresh ? 0 : lastId, refresh ? 0 : lastTime,
                    new ResponseCallback<RespDataList<News>>() {
                        @Override
                        public void onSuccess(HttpResponse<RespDataList<News>> response) {
                            RespDataList<News> data = response.getData();
                            // Cursors arrive as strings and are parsed to long. They are updated
                            // on every success, refresh included, so the next load-more continues
                            // after whichever page came last.
                            lastId = Long.parseLong(data.getLastId());
                            lastTime = Long.parseLong(data.getLastTime());
                            (refresh ? firstPage : nextPage).setValue(data.getList());
                            // Only an empty load-more page means there is no more data. For
                            // example, a refresh with 0 rows sets false (and the empty layout
                            // shows), while a load-more with 0 rows sets true.
                            noMoreData.setValue(!refresh && data.getList().isEmpty());
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            finishLoading(refresh);
                        }

                        @Override
                        public boolean isSilent() {
                            return true;
                        }
                    });
        }
    }
}
