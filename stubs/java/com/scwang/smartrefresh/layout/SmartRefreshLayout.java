// Stand-in for SmartRefreshLayout 1.x (never published on Maven Central): a FrameLayout around a
// list. A refresh starts from autoRefresh() or from a downward drag of at least 64dp while the
// content is at its top; a load of the next page starts when a RecyclerView or NestedScrollView
// child is scrolled down to its end. Each runs its listener once until the matching finish call.
// finishLoadMoreWithNoMoreData stops further loads until a refresh starts or load more is enabled
// again. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private final int touchSlop;
    private final int pullDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        if (enabled) {
            noMoreData = false;
        }
    }

    @Override
    public void autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        refreshListener.onRefresh(this);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        loadMoreAtEnd(recyclerView);
                    }
                }
            });
        } else if (child instanceof NestedScrollView) {
            ((NestedScrollView) child).setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
                        if (y > oldY) {
                            loadMoreAtEnd(v);
                        }
                    });
        }
    }

    private void loadMoreAtEnd(View content) {
        if (enableLoadMore && !noMoreData && !loading && !refreshing && loadMoreListener != null
                && !content.canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Only this touch interception starts a pull, unlike the library, which also accepts pulls
     * that arrive through nested scrolling from its content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (enableRefresh && !refreshing && ev.getY() - downY > touchSlop
                        && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return enableRefresh;
            case MotionEvent.ACTION_UP:
                if (ev.getY() - downY >= pullDistance) {
                    autoRefresh();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
