/*
 * Holds the state of the subscription screen: the user's subscriptions, a paged feed, and
 * recommended topics and users offered when nothing is subscribed. Each load method calls the
 * inherited api with a callback that posts results to a MutableLiveData and ends loading through
 * onLoadComplete or onRefreshComplete. Feed, topic and user paging each keep a server-supplied
 * lastTime cursor that is reset to 0 on refresh. Subscribed items found among the recommendations
 * raise subscribedCount, which drives hasSubscribed and decides whether refreshRecommendations
 * fetches anything.
 */
package com.lantarix.news.subscription.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.ClickUtil;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.viewmodel.BaseViewModel;
import com.lantarix.news.viewmodel.CommonViewModel;
import com.lanjinger.framework.util.ObjectUtil;
import com.lanjinger.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionViewModel extends BaseViewModel {
  private final CommonViewModel repository;
  /**
   * Kept at zero or above and changed only through setSubscribedCount, so hasSubscribed always
   * matches it.
   */
  private int subscribedCount = 0;
  public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(true);
  public MutableLiveData<Boolean> hasSubscribed = new MutableLiveData<>(false);

  public MutableLiveData<List<Subscription>> subscriptions = new MutableLiveData<>();
  public MutableLiveData<List<Feed>> feeds = new MutableLiveData<>();
  public MutableLiveData<List<User>> users = new MutableLiveData<>();
  public MutableLiveData<List<Topic>> topics = new MutableLiveData<>();
  /**
   * Accumulates feed pages and is the same list object posted to feeds on every load; a refresh
   * clears it in place before the new page is added.
   */
  public List<Feed> feedItems = new ArrayList<>();

  private int topicPageCount = 0;
  private long topicLastTime;
  private int userPageCount = 0;
  private long userLastTime;
  private long feedLastTime;

  public SubscriptionViewModel(Application application) {
    super(application);
    repository = new CommonViewModel(application);
  }

  public CommonViewModel getRepository() {
    return repository;
  }

  /**
   * Decrementing from 0 gives -1, which setSubscribedCount clamps back to 0.
   */
  public void adjustSubscribedCount(boolean add) {
    setSubscribedCount(add ? subscribedCount + 1 : subscribedCount - 1);
  }

  public void setSubscribedCount(int count) {
    if (count < 0) {
      count = 0;
    }
    subscribedCount = count;
    hasSubscribed.setValue(count > 0);
  }

  public void loadUsers(boolean refresh) {
    // start again from the first page after nine pages or on refresh
    if (userPageCount >= 9 || refresh) {
      userPageCount = 0;
      userLastTime = 0;
    }
    api.getRecommendUsers(userLastTime, new ResponseCallback<RespDataList<User>>() {
      @Override
      public void onSuccess(HttpResponse<RespDataList<User>> response) {
        // Counted before the validity check, so an invalid response still moves toward the
        // nine-page reset.
        userPageCount++;
        if (response.isDataValid() && response.getData() != null) {
          // Long.parseLong throws NumberFormatException if the cursor is null or not a number.
          userLastTime = Long.parseLong(response.getData().getLastTime());
          List<User> list = response.getData().getList();
          for (User user : list) {
            // Each subscribed user adds one to the running count, which page restarts do not
            // reset.
            if (user.isSubscribed()) {
              adjustSubscribedCount(true);
            }
          }
          users.setValue(list);
        }
        onLoadComplete(true);
      }

      @Override
      public void onFailure(int code, String message) {
        ToastUtil.show(message);
        onLoadComplete(true);
      }
    });
  }

  public void loadTopics(boolean refresh) {
    // start again from the first page after nine pages or on refresh
    if (topicPageCount >= 9 || refresh) {
      topicPageCount = 0;
      topicLastTime = 0;
    }
    api.getRecommendTopics(topicLastTime, new ResponseCallback<RespDataList<Topic>>() {
      @Override
      public void onSuccess(HttpResponse<RespDataList<Topic>> response) {
        topicPageCount++;
        if (response.isDataValid() && response.getData() != null) {
          topicLastTime = Long.parseLong(response.getData().getLastTime());
          List<Topic> list = response.getData().getList();
          for (Topic topic : list) {
            // Topics carry the inverse flag, so any topic not marked unsubscribed counts as
            // subscribed.
            if (!topic.isNotSubscribed()) {
              adjustSubscribedCount(true);
            }
          }
          topics.setValue(list);
        }
      }

      @Override
      public void onFailure(int code, String message) {
        ToastUtil.show(message);
        onLoadComplete(true);
      }
    });
  }

  public void refreshRecommendations(boolean refresh) {
    // Once anything is subscribed, recommendations are not requested and loading simply ends.
    if (subscribedCount > 0) {
      onLoadComplete(true);
    } else {
      // Both requests run independently; on success only the users request calls onLoadComplete,
      // while a failure of either one does.
      loadTopics(refresh);
      loadUsers(refresh);
    }
  }

  public void loadSubscriptions() {
    api.getSubscriptions(new ResponseCallback<List<Subscription>>() {
      @Override
      public void onSuccess(HttpResponse<List<Subscription>> response) {
        if (response.isDataValid()) {
          subscriptions.setValue(response.getData());
        }
        // Runs on success and failure alike so the refresh indicator stops; invalid data leaves
        // the previous list in place.
        onRefreshComplete();
      }

      @Override
      public void onFailure(int code, String message) {
        onRefreshComplete();
      }
    });
  }

  public void loadFeeds(boolean refresh) {
    feedLastTime = refresh ? 0L : feedLastTime;
    // The first argument is 0 for a refresh and 1 for a further page.
    api.getSubscriptionFeeds(refresh ? 0 : 1, feedLastTime, new ResponseCallback<RespDataList<Feed>>() {
      @Override
      public void onSuccess(HttpResponse<RespDataList<Feed>> response) {
        onLoadComplete(refresh);
        RespDataList<Feed> data = response.getData();
        if (data == null) {
          // A null payload is routed to onFailure with the response's code and message, which
          // calls onLoadComplete a second time.
          this.onFailure(response.getCode(), response.getMessage());
          return;
        }
        List<Feed> list = data.getList();
        if (refresh) {
          feedItems.clear();
        }
        feedItems.addAll(list);
        Log.i("devlog", "============" + list.size());
        // Cursor sent by the next loadFeeds(false) call.
        feedLastTime = ObjectUtil.parseLong(response.getData().getLastTime());
        markFlashNewsExpanded(feedItems);
        feeds.setValue(feedItems);
        // A page with no items marks the end of the feed.
        SubscriptionViewModel.this.noMoreData.setValue(ObjectUtil.isEmpty(list));
      }

      @Override
      public void onFailure(int code, String message) {
        onLoadComplete(refresh);
      }
    });
  }

  // flash news that fits in five lines is shown in full
  private void markFlashNewsExpanded(List<Feed> feeds) {
    // Available text width: screen width minus 63 dp as converted by DensityUtil.
    int width = AppInfo.getScreenWidth() - DensityUtil.dip2px(getApplication(), 63.0F);
    for (Feed feed : feeds) {
      if (feed.isFlashAvailable() && !TextUtils.isEmpty(feed.getNewsFlashModel().getDescribe())) {
        // A throwaway TextView only measures the text; five lines or fewer sets showAll to true,
        // six or more to false.
        int lines = ClickUtil.getLineCount(new TextView(getApplication()), width, feed.getNewsFlashModel().getDescribe());
        feed.getNewsFlashModel().setShowAll(lines <= 5);
      }
    }
  }
}
