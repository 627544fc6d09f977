/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the support library's
 * SwipeRefreshLayout does the pull-down refresh; pulling up past the end of the list starts a load
 * more, which lasts until finishLoadmore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private OnLoadmoreListener mLoadmoreListener;
    private boolean mLoading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(() -> listener.onRefresh(this));
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> setRefreshing(false), delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> mLoading = false, delayed);
        return this;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && !mLoading && !isRefreshing() && mLoadmoreListener != null) {
            // No footer shows while loading, unlike SmartRefreshLayout; this flag alone blocks a
            // second load more until finishLoadmore clears it.
            mLoading = true;
            mLoadmoreListener.onLoadmore(this);
        }
    }
}
