/*
 * Rotates a list of strings through a TextSwitcher one at a time, with in and out animations and a
 * fixed pause between them. The constructor reads text style from attributes before setFactory, so
 * the two TextViews built through makeView use them. setData installs a list and restarts a
 * CountDownTimer whose ticks advance the shared index and set the next text, while attach and
 * detach restart and stop that timer; a null or empty list shows the default text instead.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.gson.Gson;
import com.lantarix.app.news.R;

import java.util.List;

/**
 * 上下轮播
 *
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;

    /**
     * 需要显示的文字
     */
    private List<String> texts;

    private String defaultText;
    private Drawable icon;
    /**
     * 行数
     */
    private int lines = -1;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 字体大小
     */
    private int textSize;
    /**
     * 位置（左 or 居中）
     */
    private boolean centered = true;

    /**
     * 时间控制器
     */
    private SwitchTimer timer;

    /**
     * Position of the text shown now, -1 before the first tick; it survives detach and reattach,
     * so rotation resumes with the next item.
     */
    private int index = -1;

    /**
     * Pause between texts in milliseconds, 10 seconds by default; used as the tick interval
     * whenever a timer is created.
     */
    private long stillTime = 10 * 1000;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextSwitchView);
        defaultText = a.getString(R.styleable.TextSwitchView_tsDefaultText);
        textColor = a.getColor(R.styleable.TextSwitchView_tsTextColor, Color.parseColor("#888888"));
        // An integer size in sp, default 14, since the one-argument setTextSize takes sp.
        textSize = a.getInt(R.styleable.TextSwitchView_tsTextSize, 14);
        // Stays -1 when unset, which the factory views treat as one line limited to 14 ems.
        lines = a.getInt(R.styleable.TextSwitchView_tsLines, lines);
        centered = a.getBoolean(R.styleable.TextSwitchView_tsCentered, centered);
        icon = a.getDrawable(R.styleable.TextSwitchView_tsMarkIcon);
        a.recycle();
        init();
    }

    private void init() {
        // ViewSwitcher asks the factory for both child views right here, so every attribute above
        // must already be read.
        setFactory(this);
    }

    public void setData(List<String> texts) {
        setData(texts, false);
    }

    /**
     * 设置要显示的文字
     *
     * @param texts 显示的字符串
     */
    public void setData(List<String> texts, boolean isForce) {
        // Lists are compared by their Gson JSON form, so a new list with the same strings in the
        // same order, or null after null, returns without restarting the rotation; isForce skips
        // the check.
        if (!isForce) {
            Gson gson = new Gson();
            String t1 = gson.toJson(texts);
            String t2 = gson.toJson(this.texts);
            if (TextUtils.equals(t1, t2)) {
                return;
            }
        }
        this.texts = texts;
        // Stops the timer and resets the index before branching, so an empty list leaves no timer
        // ticking and a new list starts from its first item.
        stop();
        index = -1;
        if (this.texts == null || this.texts.isEmpty()) {
            setText(defaultText);
            return;
        }
        // Animations are set only on this path, so default text set before any non-empty list
        // changes without animation.
        setInAnimation(AnimationUtils.loadAnimation(this.context, com.app.lanjing.R.anim.in_animation));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, com.app.lanjing.R.anim.out_animation));
        start();
    }

    private void start() {
        stop();
        // Integer.MAX_VALUE milliseconds is about 24.8 days of ticks; CountDownTimer runs its
        // first tick right after starting, so the first text appears without waiting a full
        // interval.
        timer = new SwitchTimer(Integer.MAX_VALUE, stillTime);
        timer.begin();
    }

    /**
     * 设置文字停留时间
     * @param stillTime 主要停留时间
     */
    public void setTextStillTime(long stillTime) {
        // Takes effect on the next start, because a running timer keeps the interval it was built
        // with.
        this.stillTime = stillTime;
    }

    /**
     * 创建要轮播的View
     *
     * @return View
     */
    @Override
    public View makeView() {
        // Read only when the factory is called from setFactory, so the choice is fixed for this
        // view's lifetime.
        if (centered) {
            return createCenteredView();
        } else {
            return createStartView();
        }
    }

    private TextView createCenteredView() {
        TextView t = new TextView(context);
        t.setEllipsize(TextUtils.TruncateAt.END);

        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vlp.gravity = Gravity.CENTER;
        t.setLayoutParams(vlp);
        t.setTextColor(textColor);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(textSize);
        // 设置行数
        if (lines == -1) {
            // With the default -1, the text is one line capped at 14 ems and cut with an ellipsis.
            t.setMaxEms(14);
            t.setSingleLine(true);
        } else {
            t.setLines(lines);
        }
        t.setEllipsize(TextUtils.TruncateAt.END);
        // The icon sits left of the text with 20 pixels between them; the first call sizes it to
        // its intrinsic bounds, which the second call keeps.
        t.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        t.setCompoundDrawables(icon, null, null, null);
        t.setCompoundDrawablePadding(20);
        return t;
    }

    private TextView createStartView() {
        TextView t = new TextView(context);
        // Fills the switcher and aligns text to the start edge, centered vertically, with no icon.
        t.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        t.setTextColor(textColor);
        t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        t.setTextSize(textSize);
        // 设置行数
        if (lines == -1) {
            t.setMaxEms(14);
            t.setSingleLine(true);
        } else {
            t.setLines(lines);
        }
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }

    private void stop() {
        if (timer != null) {
            timer.stop();
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching so the timer does not keep changing text while the view is off
        // the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a timer existed and was stopped; start builds a new timer, and index
        // carries on from the item last shown.
        if (texts != null && !texts.isEmpty()) {
            if (timer != null && !timer.isRunning()) {
                start();
            }
        }
    }

    /**
     * 轮询要显示文字的控制器
     */
    private class SwitchTimer extends CountDownTimer {
        private boolean running;

        /**
         * @param millisInFuture    将持续的时间
         * @param countDownInterval 隔多长时间回调
         */
        SwitchTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void begin() {
            running = true;
            start();
        }

        /**
         * CountDownTimer.cancel does not call onFinish, so it is called here to clear running.
         */
        private void stop() {
            running = false;
            cancel();
            onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            running = true;
            // If the list became empty after starting, the timer stops and the index resets.
            if (texts == null || texts.isEmpty()) {
                stop();
                index = -1;
                return;
            }
            // Advances and wraps: with three texts the index goes 0, 1, 2, 0.
            index++;
            if (index >= texts.size()) {
                index = 0;
            }
            setText(texts.get(index));
        }

        @Override
        public void onFinish() {
            // Also reached when the full duration elapses, leaving running false so
            // onAttachedToWindow can restart it.
            running = false;
        }

        public boolean isRunning() {
            return running;
        }
    }
}
