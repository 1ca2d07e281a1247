/*
 * Keeps the collapsing app bar from being moved by a fling that the user has already interrupted
 * with a new touch. Nested-scroll callbacks with the non-touch type mark the current nested scroll
 * as flinging. Each intercepted touch copies that mark into scrollBlocked. While it is set,
 * pre-scroll and scroll steps are not passed to the base behavior. A down touch or a new nested
 * scroll also cancels the base behavior's running fling through reflection. Both flags are cleared
 * when the nested scroll stops.
 */
package com.lantarix.news.search.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.news.util.LogUtil;

import java.lang.reflect.Field;

public class AppBarLayoutBehavior  extends AppBarLayout.Behavior {

    /**
     * Value of the nested-scroll type argument that androidx uses for non-touch steps, which is
     * what a fling produces; seeing it sets flinging.
     */
    private static final int TYPE_FLING = 1;//fling 引起的滚动
    private static final String TAG = "CustomAppbarLayoutBehavior";
    //本次嵌套滚动中是否出现过 fling 引起的滚动
    private boolean flinging;

    /**
     * Refreshed from flinging on every intercepted touch and cleared only in onStopNestedScroll,
     * so once it is set, the rest of that nested scroll is ignored.
     */
    private boolean scrollBlocked; //禁用滚动开关，是否禁用scroll

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        handleNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs for each touch the parent offers to this behavior, before the base class decides
     * whether to intercept. The block flag is therefore fixed by the first touch after any fling
     * step.
     */
    public boolean handleInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout abl, MotionEvent ev) {
        LogUtil.d(TAG, "onInterceptTouchEvent:" + abl.getTotalScrollRange());
        // fling 过程中再次触摸时，禁用后续滚动直到本次嵌套滚动结束
        scrollBlocked = flinging;
        // Only a down event cancels the running fling; move and up events just refresh the block
        // flag.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            //手指按下时停止 fling
            stopFling(abl);

        }
        return super.onInterceptTouchEvent(parent, abl, ev);
    }

    /**
     * 通过反射取父类的 flingRunnable 字段
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        // The walk starts from getClass() and moves up exactly three superclass steps, and the
        // field is looked up on the class found there.
        Class<?> c = getClass().getSuperclass();
        if (c != null && (c = c.getSuperclass()) != null && (c = c.getSuperclass()) != null) {
            return c.getDeclaredField("flingRunnable");
        }
        return null;
    }

    /**
     * Uses the same three-step walk as getFlingRunnableField, and reads the scroller field that
     * the fling animates.
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Class<?> c = getClass().getSuperclass();
        if (c != null && (c = c.getSuperclass()) != null && (c = c.getSuperclass()) != null) {
            return c.getDeclaredField("scroller");
        }
        return null;
    }

    /**
     * Unschedules the pending fling runnable from the app bar and nulls the field, then aborts the
     * scroller if it is still running. A lookup or access failure is only printed, and the fling
     * then continues.
     */
    private void stopFling(AppBarLayout abl) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);
            Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
            OverScroller scroller = (OverScroller) scrollerField.get(this);

            if (flingRunnable != null) {
                LogUtil.d(TAG, "存在flingRunnable");
                abl.removeCallbacks(flingRunnable);
                flingRunnableField.set(this, null);

            }
            // abortAnimation moves the scroller straight to its final position; a scroller that
            // has already finished is left alone.
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        LogUtil.d(TAG, "onStartNestedScroll");
        //开始新的嵌套滚动时停止 fling
        stopFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        LogUtil.d(TAG, "onNestedPreScroll:" + child.getTotalScrollRange() + " ,dx:" + dx + " ,dy:" + dy + " ,type:" + type);
        // One non-touch step anywhere in this nested scroll is enough: the next intercepted touch
        // will block all later steps.
        if (type == TYPE_FLING) {
            flinging = true;
        }

        if (!scrollBlocked) { //可以滚动
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        }
    }

    /**
     * Called from onNestedScroll. While the scroll is blocked, the unconsumed remainder from the
     * scrolling child is dropped, so it cannot move the app bar.
     */
    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        LogUtil.d(TAG, "onNestedScroll: target:" + target.getClass() + " ," + child.getTotalScrollRange() + " ,dxConsumed:" + dxConsumed + " ,dyConsumed:" + dyConsumed + " ,type:" + type);

        if (!scrollBlocked) { //可以滚动
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        LogUtil.d(TAG, "onStopNestedScroll");
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Both flags are reset after the base stop handling, so the next nested scroll starts
        // unblocked and without a fling mark.
        flinging = false;
        scrollBlocked = false;//恢复
    }
}
