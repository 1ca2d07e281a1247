/*
 * Lists either all topics or all video albums in one column, depending on the Type passed to
 * start. initData picks the request from the intent's type. A PageCallback writes the page into
 * items and refreshes the adapter. Each row binds a Topic or an Album, and a tap goes through
 * open, which starts the topic screen or the album screen.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.Api;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * All topics (专题) or all video albums (专辑) from the API; a tap opens the one tapped.
 */
public class AllTopicActivity extends BaseActivity {
    /**
     * Intent extra key; the Type enum goes in as a Serializable.
     */
    private static final String TYPE_KEY = "type";

    public enum Type {
        TOPIC,
        ALBUM,
    }

    /**
     * Holds Topic objects or Album objects, one kind per screen, so bind and open tell them apart
     * with instanceof.
     */
    private final List<Object> items = new ArrayList<>();
    private final RecyclerView.Adapter<RowHolder> adapter = new RecyclerView.Adapter<RowHolder>() {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_topic_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /**
     * The enum is put in as a Serializable extra; enum deserialization resolves back to the same
     * constant, so initData can compare it with ==.
     */
    public static void start(Context context, Type type) {
        Intent intent = new Intent(context, AllTopicActivity.class);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_topic;
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.rv_all_topic);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Anything other than ALBUM, including a missing extra (null), shows topics.
        if (intent.getSerializableExtra(TYPE_KEY) == Type.ALBUM) {
            setTitle("全部专辑");
            new Api().getVideoAlbums(new PageCallback<Album>() {
            });
        } else {
            setTitle("全部专题");
            new Api().getTopics(new PageCallback<Topic>() {
            });
        }
    }

    /**
     * Anything that is not a Topic is cast to Album; items only ever receive the lists from the
     * two requests in initData.
     */
    private void open(Object item) {
        if (item instanceof Topic) {
            // The topic id must parse as a long, or the tap throws NumberFormatException.
            TopicNewsDetailActivity.start(this, Long.parseLong(((Topic) item).getId()));
        } else {
            WhaleVideoDetailActivity.startAlbum(this, ((Album) item).getId());
        }
    }

    /** Subclassed anonymously, so that ResponseCallback reads T. */
    private class PageCallback<T> extends ResponseCallback<RespDataList<T>> {
        @Override
        public void onSuccess(HttpResponse<RespDataList<T>> response) {
            // An invalid response or a failure leaves the earlier rows in place; a valid one
            // replaces them all.
            if (response.isDataValid()) {
                items.clear();
                items.addAll(response.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(int code, String message) {
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;

        RowHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_all_topic_image);
            titleView = itemView.findViewById(R.id.tv_all_topic_title);
        }

        /**
         * Every field is rebound, including the click listener, so a recycled holder never keeps
         * the previous item.
         */
        void bind(Object item) {
            boolean topic = item instanceof Topic;
            titleView.setText(topic ? ((Topic) item).getTitle() : ((Album) item).getTitle());
            ImageLoader.with(itemView.getContext()).radius(4)
                    .load(topic ? ((Topic) item).getImgUrl() : ((Album) item).getImgUrl()).into(imageView);
            itemView.setOnClickListener(v -> open(item));
        }
    }
}
