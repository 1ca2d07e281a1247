/*
 * Column page built on the user card screen. It reuses the inherited Api instance, KEY_ID extra
 * and userCallback, and changes only the layout and what initData requests. The author and the
 * article list are two independent requests, so each fills its own part of the view whenever its
 * answer arrives, in either order.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantarix.app.news.R;
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.constant.ParamKeys;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.IntentRouter;

/**
 * A column: its author from find/column_user/{id} and its articles from find/column_list/{id};
 * tapping an article opens it.
 */
public class ColumnDetailActivity extends UserCardActivity {

    public static void start(Context context, long id, String source) {
        IntentRouter.Builder.with(context).target(ColumnDetailActivity.class)
                .extra(KEY_ID, id).extra(ParamKeys.KEY_SOURCE_PAGE, source).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_detail;
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        // A missing extra reads as 0, and that 0 is still put into both request paths.
        long id = intent.getLongExtra(KEY_ID, 0);
        api.getColumnUser(id, userCallback());
        api.getColumnList(id, new ResponseCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                showNews(response.getData());
            }

            // Nothing to do here, because HttpClient already shows the message as a toast when the
            // callback is not silent.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void showNews(RespDataList<News> data) {
        LinearLayout layout = findViewById(R.id.layout_column_news);
        // getList never returns null, so an empty page simply adds no rows.
        for (News news : data.getList()) {
            TextView row = (TextView) LayoutInflater.from(this)
                    .inflate(android.R.layout.simple_list_item_1, layout, false);
            row.setText(news.getTitle());
            row.setOnClickListener(v -> WebPageBuilder.with(this).url(news.getGoUrl())
                    .extra(ParamKeys.KEY_SOURCE_PAGE, "专栏详情页").open());
            layout.addView(row);
        }
    }
}
