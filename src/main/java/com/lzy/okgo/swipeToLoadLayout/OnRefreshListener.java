package com.lzy.okgo.swipeToLoadLayout;

/**
 * Called by SwipeToLoadLayout when a pull-down refresh starts.
 */
public interface OnRefreshListener {
    void onRefresh();
}
