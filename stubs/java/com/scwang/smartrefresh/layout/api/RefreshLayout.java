// Stand-in for SmartRefreshLayout 1.x (never published on Maven Central): the refresh layout as
// its listeners see it (see SmartRefreshLayout).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);
}
