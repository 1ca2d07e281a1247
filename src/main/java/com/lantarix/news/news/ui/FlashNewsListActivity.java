/*
 * Shows the flash-news list for one of two channels, 1 and 2, and lets the user switch between
 * them from a popup under the title. launch and launchWithChannel put the channel id in the
 * intent, and initData reads it (default 1) and passes it to showChannel. showChannel keeps both
 * channel fragments in one container and hides every managed fragment before showing or adding the
 * chosen one. Tapping the title calls toggleChannelPopup, which builds the popup once; each popup
 * entry dismisses it and calls showChannel, and the dismiss listener turns the title arrow back to
 * its closed drawable.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.view.TitleBar;

import java.util.List;

public class FlashNewsListActivity extends BaseActivity {
    /**
     * Intent extra key; initData reads it with a default of 1, the first channel.
     */
    private static final String CHANNEL_ID_KEY = "channelId";

    /**
     * One fragment per channel, so switching back shows the same instance; initData replaces both
     * with new ones before the first showChannel.
     */
    private FlashNewsListFragment allChannelFragment = FlashNewsListFragment.newInstance(1);
    private FlashNewsListFragment financeChannelFragment = FlashNewsListFragment.newInstance(2);

    private TextView channelTitleView;
    private PopupWindow channelPopup;

    public static void launch(@NonNull Context context, int channelId) {
        launchWithChannel(context, channelId, 0);
    }

    public static void launchWithChannel(@NonNull Context context, int channelId, long newsId) {
        IntentRouter.Builder.with(context)
                .target(FlashNewsListActivity.class)
                .extra(CHANNEL_ID_KEY, channelId)
                .start();
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.titlebar);
        channelTitleView = titleBar.findViewById(R.id.tv_titlebar_title);
        // The title text gets a trailing arrow drawable 7 dp away, list_closed while the popup is
        // hidden, and becomes clickable so it can toggle the popup.
        channelTitleView.setCompoundDrawablePadding(DensityUtil.dip2px(this, 7.0F));
        channelTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.list_closed, 0);
        channelTitleView.setClickable(true);
        channelTitleView.setFocusable(true);
        channelTitleView.setOnClickListener(this::onTitleClick);
    }

    private void onTitleClick(View view) {
        toggleChannelPopup();
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        int channelId = getIntent().getIntExtra(CHANNEL_ID_KEY, 1);
        allChannelFragment = FlashNewsListFragment.newInstance(1);
        financeChannelFragment = FlashNewsListFragment.newInstance(2);
        showChannel(channelId);
    }

    private void toggleChannelPopup() {
        // Does nothing before initView has found the title view.
        if (channelTitleView == null) {
            return;
        }
        // The popup is inflated and measured on first use only, then reused.
        if (channelPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_win_flash_news_channels, null, false);
            // Measuring with unspecified specs (see measureSpecOf) gives the content's natural
            // size, which becomes the popup's fixed width and height.
            contentView.measure(measureSpecOf(ViewGroup.LayoutParams.WRAP_CONTENT),
                    measureSpecOf(ViewGroup.LayoutParams.WRAP_CONTENT));
            channelPopup = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
            channelPopup.setOutsideTouchable(false);
            channelPopup.setOnDismissListener(this::onPopupDismissed);

            TextView allChannelHandler = contentView.findViewById(R.id.tv_flash_news_channel_0);
            allChannelHandler.setOnClickListener(this::selectAllChannel);
            TextView financeChannelHandler = contentView.findViewById(R.id.tv_flash_news_channel_1);
            financeChannelHandler.setOnClickListener(this::selectFinanceChannel);
        }
        // Each title tap flips the popup between shown and dismissed; showing it also switches the
        // arrow to list_opened, and onPopupDismissed switches it back.
        if (channelPopup.isShowing()) {
            channelPopup.dismiss();
        } else {
            // Centres the popup under the title when the popup is wider: a 300 px popup under a
            // 200 px title gives -|300 - 200| / 2 = -50, shifting it 50 px left.
            int xOffset = -Math.abs(channelPopup.getContentView().getMeasuredWidth() - channelTitleView.getWidth()) / 2;
            channelPopup.showAsDropDown(channelTitleView, xOffset, 0);
            PopupWindowCompat.showAsDropDown(channelPopup, channelTitleView, xOffset, 0, Gravity.START);
            channelTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.list_opened, 0);
        }
    }

    /**
     * Runs on every dismissal, whether from a title tap or a channel pick, so the arrow returns to
     * closed either way.
     */
    private void onPopupDismissed() {
        channelTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.list_closed, 0);
    }

    private void selectAllChannel(View view) {
        // channelPopup is non-null here because these listeners are attached only after it is
        // created.
        channelPopup.dismiss();
        showChannel(1);
    }

    private void selectFinanceChannel(View view) {
        channelPopup.dismiss();
        showChannel(2);
    }

    /**
     * Channels 1 and 2 pick their fragment and title; any other id returns before the fragments
     * are touched. An already added fragment is reloaded from the top through refreshFromTop
     * before being shown, while a new one is added to the container and does its own first load in
     * observeViewModel.
     */
    private void showChannel(int channelId) {
        FlashNewsListFragment selectedFragment;
        switch (channelId) {
            case 1:
                selectedFragment = allChannelFragment;
                setTitle(News.CHANNEL_NAME_ALL);
                break;

            case 2:
                selectedFragment = financeChannelFragment;
                setTitle(News.CHANNEL_NAME_FINANCE);
                break;

            default:
                return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> managedFragments = fm.getFragments();
        // Every fragment in the manager is hidden first, so only the chosen one stays visible.
        for (Fragment fragment : managedFragments) {
            transaction.hide(fragment);
        }
        if (fm.getFragments().contains(selectedFragment)) {
            selectedFragment.refreshFromTop();
            transaction.show(selectedFragment);
        } else {
            transaction.add(R.id.fragment_flash_news_list, selectedFragment);
        }
        // Unlike commit, this does not throw once the activity state is saved; a change made then
        // may be missing after the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private int measureSpecOf(int length) {
        // WRAP_CONTENT maps to UNSPECIFIED so the view takes its natural size; any other length is
        // used as an exact size in EXACTLY mode.
        int mode = length == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length), mode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_news_list;
    }
}
