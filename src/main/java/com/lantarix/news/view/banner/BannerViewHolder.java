/*
 * Holds the views of one banner page and fills them from a BannerItem. It sets a centre-cropped
 * image with rounded corners, the title and a click handler, and, for NewsBanner items, the
 * special and ad flags.
 */
package com.lantarix.news.view.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.view.FlagTextView;

class BannerViewHolder<T extends BannerItem> extends RecyclerView.ViewHolder {


    private final ImageView imageView;
    private final TextView titleView;
    private final FlagTextView specialFlagView;
    private final TextView adFlagView;

    BannerViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_banner_image);
        titleView = itemView.findViewById(R.id.tv_banner_text);
        specialFlagView = itemView.findViewById(R.id.tv_special);
        adFlagView = itemView.findViewById(R.id.tv_ad_flag);
    }

    void bind(int position, T item, BannerAdapter.OnBannerItemClickListener<T> listener) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same drawable serves as the placeholder while loading and as the image when loading
        // fails.
        ImageLoader.with(itemView.getContext())
                .radius(4)
                .load(item.getImage())
                .placeholder(R.drawable.placeholder_banner)
                .error(R.drawable.placeholder_banner)
                .into(imageView);
        titleView.setText(item.getText());
        // position and item are captured at bind time for the click.
        itemView.setOnClickListener(v -> dispatchItemClick(listener, position, item, v));

        // Only NewsBanner items set the two flag views; for any other item type they keep whatever
        // an earlier bind left in them.
        if (item instanceof NewsBanner) {
            NewsBanner newsBanner = (NewsBanner) item;
            specialFlagView.setFlagColor(newsBanner.getAdTypeColor()).setFlagShow(newsBanner.getAdTypeShow()).setFlagType(newsBanner.getAdType());
            adFlagView.setVisibility(newsBanner.isAdFlagShow() ? View.VISIBLE : View.GONE);
        }

    }

    private static void dispatchItemClick(BannerAdapter.OnBannerItemClickListener listener, int position, BannerItem item, View v) {
        // Clicks are ignored when no listener was set.
        if (listener != null) {
            listener.onBannerItemClick(position, item);
        }
    }
}
