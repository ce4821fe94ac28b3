package com.lzy.okgo.swipeToLoadLayout;

/**
 * Called by SwipeToLoadLayout when a pull-up load-more starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
