// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library's enum has more states, such as ReleaseToRefresh and PullDownCanceled, which
     * this stub lacks.
     */
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
