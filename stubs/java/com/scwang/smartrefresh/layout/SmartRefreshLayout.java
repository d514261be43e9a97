package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Replacement for SmartRefreshLayout 1.x (not served): holds one content view (its first child in
 * the layout). Pulling down while the content is at its top, or autoRefresh, starts a refresh and
 * shows the header over the content; pulling up while the content is at its end starts a load-more
 * when an OnRefreshLoadMoreListener is set and there is more data. The listener is called on the
 * main thread after the current call returns, so autoRefresh may come before the listener is set.
 * finishRefresh / finishLoadMore end the running one. finishLoadMoreWithNoMoreData stops load-more
 * until the next refresh starts.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** Pull distance (px) that starts a refresh or load-more when released. */
    private final int triggerDistance;

    private View content;
    private View header;
    private final TextView footer;

    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    /** 1 while the user pulls down for a refresh, -1 while pulling up for a load-more, else 0. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = (int) (64 * density);
        footer = new TextView(context);
        footer.setText("正在加载...");
        footer.setTextColor(0xFF666666);
        footer.setGravity(Gravity.CENTER);
        footer.setBackgroundColor(0xFFF5F5F5);
        int padding = (int) (12 * density);
        footer.setPadding(0, padding, 0, padding);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (header == null) {
            setRefreshHeader(new MaterialHeader(getContext()));
        }
    }

    /** Replaces the view shown at the top while pulling and refreshing. */
    public void setRefreshHeader(View refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Sets both the refresh listener and the load-more listener. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Starts a refresh as if the user had pulled down. Returns false while one is running. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
        showHeader(false, 0);
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    /** Ends the load-more; success or failure ends it the same way. */
    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    /** Ends the load-more and stops further ones until the next refresh. */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        showHeader(true, triggerDistance / 2f);
        handler.post(() -> {
            if (!refreshing) {
                return;
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        });
    }

    private void startLoadMore() {
        loading = true;
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        handler.post(() -> {
            if (loading) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    /** Shows the header with its bottom edge offset px below the top edge, or hides it. */
    private void showHeader(boolean show, float offset) {
        if (header == null) {
            return;
        }
        header.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            header.bringToFront();
            int height = header.getHeight() > 0 ? header.getHeight() : triggerDistance / 2;
            header.setTranslationY(offset - height);
        }
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (content == null || refreshing || loading) {
                    break;
                }
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                    pulling = 1;
                    return true;
                }
                if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                    pulling = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = (ev.getY() - downY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0 && content != null && !refreshing && !loading) {
                    if (pulled * 2 > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                        pulling = 1;
                    } else if (pulled * 2 < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                        pulling = -1;
                    }
                }
                if (pulling == 1) {
                    showHeader(true, Math.min(Math.max(pulled, 0), triggerDistance * 1.5f));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == 1) {
                    if (pulled >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        showHeader(false, 0);
                    }
                } else if (pulling == -1 && -pulled >= triggerDistance / 2f
                        && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }
}
