/*
 * Shows a swipeable carousel of banner items with a row of dots marking the current one, and can
 * advance it on a timer. init inflates the layout, wraps a BannerAdapter over the data list in a
 * DiscreteAdapterWrapper, and listens for item changes, which pick a dot through selectIndicator.
 * setData swaps the list in place, rebuilds the dots and restarts auto play. Auto play runs on an
 * AutoPlayTimer: it pauses while a finger is down or moving, resumes on lift, cancel or attachment
 * to a window, and stops on detachment.
 */
package com.lantarix.news.view.banner;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.ResourceUtil;
import com.lanjinger.common.widget.scrollview.discretescrollview.DiscreteAdapterWrapper;
import com.lanjinger.common.widget.scrollview.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

public class Banner<T extends BannerItem> extends LinearLayout {

    /**
     * The adapter holds this same list, so setData edits it in place and notifies rather than
     * handing over a new list.
     */
    private final List<T> data = new ArrayList<>();
    BannerAdapter<T> adapter;
    DiscreteAdapterWrapper wrapperAdapter;
    AutoPlayTimer autoPlayTimer;
    protected Animator selectAnimator;
    /**
     * The instant animators have zero duration and are used to snap dots to their final look when
     * the dots are rebuilt.
     */
    protected Animator selectInstantAnimator;
    protected Animator unselectAnimator;
    protected Animator unselectInstantAnimator;
    private DiscreteScrollView recyclerView;
    private LinearLayout indicatorLayout;
    private int mLastPosition = -1;
    private boolean autoPlayEnabled = true;
    private int intervalMillis = 5000;

    public Banner(Context context) {
        super(context);
        init(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private Animator createSelectAnimator() {
        return AnimatorInflater.loadAnimator(getContext(), R.animator.indicator_animator);
    }

    protected Animator createUnselectAnimator() {
        // Paired with ReverseInterpolator, so this animator plays its resource from end to start.
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.indicator_animator_reverse);
        animator.setInterpolator(new ReverseInterpolator());
        return animator;
    }

    public void init(Context context, AttributeSet attrs) {
        selectAnimator = createSelectAnimator();
        unselectAnimator = createUnselectAnimator();
        selectInstantAnimator = createSelectAnimator();
        selectInstantAnimator.setDuration(0);
        unselectInstantAnimator = createUnselectAnimator();
        unselectInstantAnimator.setDuration(0);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lantarix.app.news.R.styleable.Banner);
            autoPlayEnabled = typedArray.getBoolean(com.lantarix.app.news.R.styleable.Banner_banner_auto_play, autoPlayEnabled);
            // A missing, zero or negative banner_interval keeps the 5000 ms default; only a
            // positive value replaces it.
            int intervalMillis = typedArray.getInteger(com.lantarix.app.news.R.styleable.Banner_banner_interval, 0);
            if (intervalMillis > 0) {
                this.intervalMillis = intervalMillis;
            }
            typedArray.recycle();
        }
        // Inflated with the material style wrapped around the context and attached to this view,
        // so rv_banner and layout_banner_indicator can be found just below.
        LayoutInflater.from(new ContextThemeWrapper(context, R.style.material))
                .inflate(R.layout.layout_banner, this, true);
        recyclerView = findViewById(R.id.rv_banner);
        indicatorLayout = findViewById(R.id.layout_banner_indicator);
        adapter = new BannerAdapter<>(data);
        wrapperAdapter = DiscreteAdapterWrapper.wrap(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setItemTransitionTimeMillis(200);
        recyclerView.addOnItemChangedListener((viewHolder, adapterPosition) -> onItemScrolled(viewHolder, adapterPosition));
    }

    //轮播图滑动切换回调
    private void onItemScrolled(RecyclerView.ViewHolder holder, int adapterPosition) {
        if (wrapperAdapter != null && wrapperAdapter.getItemCount() > 0) {
            // The wrapper position goes through getRealPosition before it is used as a dot index.
            selectIndicator(wrapperAdapter.getRealPosition(adapterPosition));
        }
    }

    public void setData(List<T> list) {
        stopAutoPlay();
        // The timer and any running dot animations are stopped before the list changes, so no tick
        // or animation acts on items being replaced.
        cancelSelectAnimations();
        cancelInstantAnimations();
        data.clear();
        // Notified once after the clear and again after the add; a null or empty list leaves the
        // banner empty.
        wrapperAdapter.notifyDataSetChanged();
        if (!CollectionUtil.isEmpty(list)) {
            data.addAll(list);
            wrapperAdapter.notifyDataSetChanged();
        }
        updateIndicator();
        startAutoPlay();
    }

    public void setItemClickListener(BannerAdapter.OnBannerItemClickListener<T> listener) {
        adapter.setItemClickListener(listener);
    }

    private void updateIndicator() {
        cancelSelectAnimations();
        cancelInstantAnimations();
        // Dots are removed and rebuilt from scratch on every call.
        indicatorLayout.removeAllViews();
        int indicatorCount = data.size();
        //指示器小于两个就隐藏
        if (indicatorCount < 2) {
            indicatorLayout.setVisibility(GONE);
            return;
        }
        indicatorLayout.setVisibility(VISIBLE);
        // The current position is kept only if it still has a dot: with 3 items and a current
        // position of 4, 4 > 2, so dot 0 is selected.
        int currentItem = wrapperAdapter.getRealCurrentPosition();
        resetIndicators(indicatorCount, currentItem <= indicatorCount - 1 ? currentItem : 0);
    }

    private void addIndicatorDot() {
        // add indicators layout
        View indicator = new View(getContext());
        LinearLayout.LayoutParams params = generateDefaultLayoutParams();
        // Each dot is 8dp square with 6dp on each side, so dots sit 20dp apart centre to centre.
        params.width = DensityUtil.dip2px(getContext(), 8);
        params.height = DensityUtil.dip2px(getContext(), 8);
        params.rightMargin = params.leftMargin = DensityUtil.dip2px(getContext(), 6);
        indicatorLayout.addView(indicator, params);
    }

    private void resetIndicators(int indicatorCount, int lastPosition) {
        cancelInstantAnimations();
        cancelSelectAnimations();

        // The while below compares i before incrementing it, so for a count of 3 it tests 0, 1 and
        // 2 and adds exactly 3 dots; the for loop then resets i.
        int i = 0;
        // add dots
        while (i++ < indicatorCount) addIndicatorDot();
        // reset state and do select animations
        for (i = 0; i < indicatorCount; i++) {
            View indicator = indicatorLayout.getChildAt(i);
            if (lastPosition == i) {
                setIndicatorState(indicator, true);
                selectInstantAnimator.setTarget(indicator);
                // Calling start then end on a zero-length animator jumps the dot straight to its
                // final state. One animator is shared by all dots, so it finishes before being
                // retargeted at the next one.
                selectInstantAnimator.start();
                selectInstantAnimator.end();
            } else {
                setIndicatorState(indicator, false);
                unselectInstantAnimator.setTarget(indicator);
                unselectInstantAnimator.start();
                unselectInstantAnimator.end();
            }
        }

        mLastPosition = lastPosition;
    }

    public void setAutoPlay(boolean autoPlay) {
        autoPlayEnabled = autoPlay;
        if (autoPlayEnabled) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        // Nothing starts when auto play is off or the wrapper reports one item or none.
        if (!autoPlayEnabled || wrapperAdapter.getItemCount() <= 1)
            return;
        if (autoPlayTimer == null) {
            // The timer is created once, with the interval at that moment; later calls restart it,
            // which resets the countdown.
            autoPlayTimer = new AutoPlayTimer(intervalMillis);
        } else {
            autoPlayTimer.stopTimer();
        }
        autoPlayTimer.startTimer();
    }

    public void stopAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.stopTimer();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
//        在ViewPager中，请求父类不要拦截当前事件（Android 事件分发机制）
        ViewPager viewPager = getParentViewPager();
        if (viewPager != null) {
            // Sent on every event, so an enclosing ViewPager does not take a swipe on the banner
            // as a page change.
            viewPager.requestDisallowInterceptTouchEvent(true);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down and move pause auto play, and up and cancel restart it, so the next advance
                // comes a full interval after the finger lifts.
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
                startAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                stopAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private ViewPager getParentViewPager() {
        // Walks up from this view through the parents until a ViewPager is found or a null parent
        // ends the loop.
        ViewParent parent = this;
        while (parent != null) {
            parent = parent.getParent();
            if (parent instanceof ViewPager) {
                return (ViewPager) parent;
            }
        }
        return null;
    }

    public void selectIndicator(int position) {
        //避免多次调用维护状态误差
        if (mLastPosition == position) return;
        // Running animations are ended first, so a dot caught mid-animation lands in its final
        // state before the same animators are reused.
        cancelSelectAnimations();
        if (mLastPosition >= 0) {
            View indicator = indicatorLayout.getChildAt(mLastPosition);
            if (indicator != null) {
                setIndicatorState(indicator, false);
                unselectAnimator.setTarget(indicator);
                unselectAnimator.start();
            }
        }

        // getChildAt returns null for an index with no dot, so that dot is skipped, but the
        // position is still recorded below.
        View indicator = indicatorLayout.getChildAt(position);
        if (indicator != null) {
            setIndicatorState(indicator, true);
            selectAnimator.setTarget(indicator);
            selectAnimator.start();
        }
        mLastPosition = position;
    }

    private void cancelSelectAnimations() {
        // end() jumps the target to the animation's final values before cancel(), so a dot is not
        // left part-way.
        if (unselectAnimator.isRunning()) {
            unselectAnimator.end();
            unselectAnimator.cancel();
        }
        if (selectAnimator.isRunning()) {
            selectAnimator.end();
            selectAnimator.cancel();
        }
    }

    private void cancelInstantAnimations() {
        if (selectInstantAnimator.isRunning()) {
            selectInstantAnimator.end();
            selectInstantAnimator.cancel();
        }
        if (unselectInstantAnimator.isRunning()) {
            unselectInstantAnimator.end();
            unselectInstantAnimator.cancel();
        }
    }

    private void setIndicatorState(View indicator, boolean selected) {
        indicator.setBackground(ResourceUtil.getDrawable(selected ? R.drawable.banner_indicator_selected
                : R.drawable.banner_indicator_unselected));
    }

    private class AutoPlayTimer extends CountDownTimer {

        private boolean skipNextTick;
        private boolean cancelled;

        AutoPlayTimer(long intervalMillis) {
            // The total is Integer.MAX_VALUE ms, about 24.8 days, so the countdown in practice
            // keeps ticking every interval, and onFinish is left empty.
            super(Integer.MAX_VALUE, intervalMillis);
        }

        void startTimer() {
            stopTimer();
            // CountDownTimer.start() delivers a first tick right away; skipNextTick drops it, so
            // the first page change comes one interval after starting.
            skipNextTick = true;
            cancelled = false;
            start();
        }

        void stopTimer() {
            cancelled = true;
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Drops a tick that was already queued when stopTimer ran.
            if (cancelled) return;
            if (skipNextTick) {
                skipNextTick = false;
                return;
            }
            int nextPage;
            int itemCount = wrapperAdapter.getItemCount();
            if (itemCount == 0) {
                stopTimer();
                return;
            }
            nextPage = recyclerView.getCurrentItem() + 1;
            // The banner only moves forward: with 3 reported items and the current item at 2,
            // nextPage is 3, which is not below 3, so nothing scrolls.
            if (nextPage >= 0 && nextPage < itemCount) {
                try {
                    recyclerView.smoothScrollToPosition(nextPage);
                } catch (IllegalArgumentException e) {
                    // scrolling failed; try again on the next tick
                }
            }
        }

        @Override
        public void onFinish() {

        }
    }

    // 返回1到0的反转插值器
    protected class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            // Maps 0 to 1, 0.25 to 0.75 and 1 to 0, so the animation's progress runs backwards.
            return Math.abs(1.0f - input);
        }
    }
}
