/*
 * Every request fails at once through locationFailure with ERROR_NO_LOCATION, before startLocation
 * returns; locationSuccessful is never called.
 */
package com.melridor.worthplatform.app.location;

import android.content.Context;

/**
 * 定位服务 (高德定位) 的替身: 运行环境中没有定位服务, 每次定位都通过回调报告失败 (没有位置), 不给出任何假位置
 */
public class GaoDeLocation {

    public static final int ERROR_NO_LOCATION = 12;

    public void startLocation(Context context, LocationCallBackListener listener) {
        listener.locationFailure(ERROR_NO_LOCATION, "没有可用的定位服务");
    }
}
