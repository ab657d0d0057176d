package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Stand-in for lcodecore's TwinklingRefreshLayout: a FrameLayout around one scrolling child
 * (a RecyclerView or list). Pulling down while the child is at its top, past the header height,
 * calls startRefresh(); pulling up at its bottom calls startLoadMore(), and with
 * setAutoLoadMore(true) reaching the bottom by scrolling does too. The header view shows above the
 * child while pulled or refreshing; finishRefreshing() hides it again.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private View header;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private final int headerHeight;
    private final int touchSlop;
    private float downY;
    private int pullState; // 0 none, 1 pulling down, 2 pulling up
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View child = getContentChild();
                    if (autoLoadMore && enableLoadmore && !loadingMore && child != null
                            && child.canScrollVertically(-1) && !child.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View headerView) {
        if (header != null) {
            removeView(header);
        }
        header = headerView;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * The flag is stored but read nowhere here; TwinklingRefreshLayout uses it to let the content
     * bounce past its ends after a fling.
     */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Shows the header in its refreshing state and calls the listener's onRefresh. */
    public void startRefresh() {
        refreshing = true;
        showHeader(headerHeight);
        if (header instanceof SinaRefreshView) {
            ((SinaRefreshView) header).onRefreshing();
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Calls the listener's onLoadMore; finishLoadmore() ends it. */
    public void startLoadMore() {
        // No footer is shown while loading more, unlike TwinklingRefreshLayout, which slides up
        // its bottom view until finishLoadmore().
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        // The header collapses at once here; TwinklingRefreshLayout animates it back.
        showHeader(0);
        if (header instanceof SinaRefreshView) {
            ((SinaRefreshView) header).reset();
        }
    }

    public void onFinishRefresh() {
        finishRefreshing();
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    private View getContentChild() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void showHeader(int height) {
        if (header != null) {
            LayoutParams lp = (LayoutParams) header.getLayoutParams();
            lp.height = height;
            header.setLayoutParams(lp);
        }
        View child = getContentChild();
        if (child != null) {
            child.setTranslationY(height);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = getContentChild();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullState = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (child == null || refreshing) {
                    break;
                }
                if (dy > touchSlop && enableRefresh && !child.canScrollVertically(-1)) {
                    pullState = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !loadingMore && !child.canScrollVertically(1)) {
                    pullState = 2;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullState == 0) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only a downward pull moves anything; a pull up leaves the content in place,
                // where TwinklingRefreshLayout drags it up over its bottom view.
                if (pullState == 1) {
                    int pulled = (int) Math.max(0, dy / 2);
                    showHeader(pulled);
                    if (header instanceof SinaRefreshView) {
                        ((SinaRefreshView) header).onPullingDown(pulled / (float) headerHeight);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (pullState == 1) {
                    if (released && dy / 2 >= headerHeight) {
                        startRefresh();
                    } else {
                        finishRefreshing();
                    }
                } else if (released && -dy / 2 >= headerHeight) {
                    startLoadMore();
                }
                pullState = 0;
                break;
        }
        return true;
    }
}
