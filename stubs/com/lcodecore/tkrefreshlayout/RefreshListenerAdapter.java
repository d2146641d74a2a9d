// Stand-in for the TwinklingRefreshLayout library's RefreshListenerAdapter: the listener a
// TwinklingRefreshLayout calls when a refresh or a load-more starts and when either finishes.
// Every method does nothing until overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
