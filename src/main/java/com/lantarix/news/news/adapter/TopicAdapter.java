/*
 * Shows topics as image-and-title cards in a RecyclerView, and a tap opens that topic's detail
 * screen. setTopics replaces the adapter's own list and redraws it. Binding loads each cover with
 * 4-pixel rounded corners and sets a click listener that parses the topic id as a long.
 */
package com.lantarix.news.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.Topic;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The topics of a multi-topic news row, side by side; a tap opens the topic.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private final Context context;
    /**
     * The adapter's own copy, filled by setTopics, so later changes to the caller's list do not
     * reach the rows until setTopics is called again.
     */
    private final List<Topic> topics = new ArrayList<>();

    public TopicAdapter(Context context, List<Topic> topics) {
        this.context = context;
        setTopics(topics);
    }

    public void setTopics(List<Topic> topics) {
        // Clearing first makes this a replace, not an append; a null argument leaves the list
        // empty, and getItemCount then returns 0.
        this.topics.clear();
        if (topics != null) {
            this.topics.addAll(topics);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        Topic topic = topics.get(position);
        holder.titleView.setText(topic.getTitle());
        // Each bind loads into the recycled ImageView again, so a reused holder takes the image of
        // its new position.
        ImageLoader.with(context).radius(4).load(topic.getImgUrl()).into(holder.imageView);
        // The id is parsed only when the row is tapped, so every topic id must be a decimal long
        // by then or the tap throws NumberFormatException.
        holder.itemView.setOnClickListener(v -> TopicNewsDetailActivity.start(context, Long.parseLong(topic.getId())));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView titleView;

        TopicViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_topic_image);
            titleView = itemView.findViewById(R.id.tv_topic_title);
        }
    }
}
