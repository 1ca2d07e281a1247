/*
 * Fetches the discovery page through ApiUrls.getFindPage and spreads it over LiveData that the
 * page observes. A refresh publishes the whole FindPageData and recomputes every section flag,
 * while a load more only extends the column news list. Load more pages with the lastId and flag
 * cursor saved from the previous response. Each refresh also rotates the scrolling news list by a
 * growing rotateOffset, so repeated refreshes start it at a different item. The ChildViewModel is
 * built in the constructor and handed out through getViewModel.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.viewmodel.BaseViewModel;
import com.lantarix.news.viewmodel.ChildViewModel;

import java.util.ArrayList;
import java.util.List;

public class FindViewModel extends BaseViewModel {

    /**
     * Set only on a refresh; a load more never republishes it.
     */
    public MutableLiveData<FindPageData> findPageData = new MutableLiveData<>();

    /**
     * Each flag in this group is recomputed only on a refresh and is true when its section's list
     * is non-empty.
     */
    public MutableLiveData<Boolean> searchWordVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> findNewsVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> waterNewsVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hotMenVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> columnNewsVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> albumVisible = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> columnNewsEmpty = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hotMenEmpty = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showMenu = new MutableLiveData<>(false);
    public MutableLiveData<List<ColumnNewsList.Info>> columnInfos = new MutableLiveData<>();

    public MutableLiveData<Boolean> pageLoading = new MutableLiveData<>();

    /**
     * Column items shown so far: replaced by the response list on a refresh, appended to on a load
     * more, then published through columnInfos.
     */
    private List<ColumnNewsList.Info> columnInfoList = new ArrayList<>();

    /**
     * Paging cursor for the column list, taken from the last response that had column news and
     * sent only when isLoadMore is true.
     */
    private String lastId = "";
    private int flag = 0;

    /**
     * 发现页滚动时的参数
     */
    private int rotateOffset = 0;

    private ChildViewModel viewModel;

    public FindViewModel(Application application) {
        super(application);
        viewModel = new ChildViewModel(application);
    }

    public ChildViewModel getViewModel() {
        return viewModel;
    }


    /**
     * A refresh sends an empty id, 0 and flag 0; a load more sends lastId, 1 and the stored flag.
     */
    public void loadFindPage(boolean isLoadMore) {
        ApiUrls.getFindPage(isLoadMore ? lastId : "", isLoadMore ? 1 : 0, isLoadMore ? flag : 0,
                new ResponseCallback<FindPageData>() {
                    @Override
                    public void onSuccess(HttpResponse<FindPageData> response) {
                        FindPageData findPageData = response.getData();
                        // Missing data is treated as a failure; returning here keeps
                        // finishLoadMore from being called a second time below.
                        if (findPageData == null) {
                            onFailure(response.getCode(), response.getMessage());
                            return;
                        }
                        if (isLoadMore) {
                            finishLoadMore();
                        }

                        //专栏新闻数据
                        ColumnNewsList columnNewsList = findPageData.getColumnNewsList();
                        if (columnNewsList != null) {
                            List<ColumnNewsList.Info> infoList = columnNewsList.getList();
                            if (isLoadMore) {
                                columnInfoList.addAll(infoList);
                            } else {
                                // After a refresh the field holds the response's own list, so
                                // later load-more pages are appended to that same list.
                                columnInfoList = infoList;
                            }
                            lastId = columnNewsList.getLastId();
                            flag = columnNewsList.getFlag();
                            // Reflects only the latest page, so an empty load-more page sets this
                            // true even when earlier items are on screen.
                            columnNewsEmpty.setValue(CollectionUtil.isEmpty(infoList));
                        }

                        if (!isLoadMore) {
                            // 滚动栏
                            if (!CollectionUtil.isNotEmpty(findPageData.getFindNewsList())
                                    || rotateOffset >= findPageData.getFindNewsList().size()) {
                                rotateOffset = 1;
                            } else {
                                for (int i = 0; i < rotateOffset; i++) {
                                    findPageData.getFindNewsList().add(findPageData.getFindNewsList().remove(0));
                                }
                                rotateOffset++;
                            }

                            // The outer field must be named through FindViewModel.this because the
                            // local variable shadows it.
                            FindViewModel.this.findPageData.setValue(findPageData);

                            searchWordVisible.setValue(CollectionUtil.isNotEmpty(findPageData.getSearchWordList()));
                            findNewsVisible.setValue(CollectionUtil.isNotEmpty(findPageData.getFindNewsList()));
                            waterNewsVisible.setValue(CollectionUtil.isNotEmpty(findPageData.getWaterNewsList()));
                            hotMenVisible.setValue(CollectionUtil.isNotEmpty(findPageData.getHotMenList()));
                            hotMenEmpty.setValue(CollectionUtil.isEmpty(findPageData.getHotMenList()));
                            // Uses the response list rather than the accumulated columnInfoList.
                            columnNewsVisible.setValue(columnNewsList != null && CollectionUtil.isNotEmpty(columnNewsList.getList()));
                            albumVisible.setValue(CollectionUtil.isNotEmpty(findPageData.getAlbumList()));
                        }
                        // Published on both paths, so a response without column news republishes
                        // the current list unchanged.
                        columnInfos.setValue(columnInfoList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failure reporting goes through the base class with columnInfos as the
                        // target.
                        FindViewModel.this.notifyLoadFailed(columnInfos);
                        if (isLoadMore) {
                            finishLoadMore();
                        }
                    }
                });
    }


}
