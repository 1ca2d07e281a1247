/*
 * Supplies the four share targets as a RecyclerView list and forwards a tapped item's platform to
 * the listener. A position indexes both the platforms map and the platformIcons array, so the two
 * must list the platforms in the same order.
 */
package com.lantarix.news.flash;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.umeng.socialize.shareboard.SocializeImageView;

public class ShareMenuAdapter extends RecyclerView.Adapter<ShareMenuAdapter.ShareMenuViewHolder> {
  public interface OnItemClickListener {
    void onItemClick(ShareInfo.SharePlatform platform);
  }

  private LayoutInflater inflater;
  private OnItemClickListener listener;
  private final SparseArray<ShareInfo.SharePlatform> platforms;
  /**
   * Icon order matches keys 0 to 3 in the platforms map.
   */
  private final int[] platformIcons = {
      R.drawable.share_platform_wechat, R.drawable.share_platform_wechat_moments_2,
      R.drawable.share_platform_weibo_2, R.drawable.share_platform_qq_2
  };

  public ShareMenuAdapter( Context context,  OnItemClickListener listener) {
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
    this.platforms = new SparseArray<>();
    // Keys run 0 to 3 with no gaps, so getItemCount's size of 4 matches the icon array's length.
    platforms.put(0, ShareInfo.SharePlatform.WECHAT);
    platforms.put(1, ShareInfo.SharePlatform.WECHAT_MOMENT);
    platforms.put(2, ShareInfo.SharePlatform.WEIBO);
    platforms.put(3, ShareInfo.SharePlatform.QQ);
  }

  @Override public ShareMenuViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
    return new ShareMenuViewHolder(
        inflater.inflate(R.layout.item_share_menu, parent, false));
  }

  @Override public void onBindViewHolder( ShareMenuViewHolder holder,  int position) {
    final int drawable = platformIcons[position];
    final ShareInfo.SharePlatform platform = platforms.get(position);
    String labelText;
    // Each platform gets a fixed label; any platform not listed falls through to the QQ label.
    switch (platform) {
      case WEIBO:
        labelText = "微博";
        break;
      case WECHAT:
        labelText = "微信";
        break;
      case WECHAT_MOMENT:
        labelText = "朋友圈";
        break;
      default:
        labelText = "QQ";
    }
    holder.label.setText(labelText);
    holder.icon.setImageResource(drawable);
    // The platform is captured per binding, so a recycled holder gets a new listener with its new
    // platform.
    holder.itemView.setOnClickListener(v -> onPlatformClick(platform, v));
  }

  private void onPlatformClick(ShareInfo.SharePlatform platform, View view) {
    if (listener != null) {
      listener.onItemClick(platform);
    }
  }

  @Override public int getItemCount() {
    return platforms != null ? platforms.size() : 0;
  }

  static class ShareMenuViewHolder extends RecyclerView.ViewHolder {
    TextView label;
    SocializeImageView icon;

    ShareMenuViewHolder( View itemView) {
      super(itemView);
      this.icon = itemView.findViewById(R.id.socialize_image_view);
      this.label = itemView.findViewById(R.id.socialize_text_view);
    }
  }
}
