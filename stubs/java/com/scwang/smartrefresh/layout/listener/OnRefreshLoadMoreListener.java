package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replacement for SmartRefreshLayout 1.x (not served): refresh listener that also loads the next
 * page when the list is pulled up at its end. The listener ends it with finishLoadMore or
 * finishLoadMoreWithNoMoreData.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
