// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): marks a view that a refresh layout moves in and out (header or footer).
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty in this stub; the library's RefreshInternal declares the calls a header
 * or footer must implement, such as getView and onFinish.
 */
public interface RefreshInternal {
}
