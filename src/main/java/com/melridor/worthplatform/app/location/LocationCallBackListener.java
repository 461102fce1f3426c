/*
 * Receives the outcome of one location attempt; LocationHelper makes exactly one of these calls
 * per request.
 */
package com.melridor.worthplatform.app.location;

/**
 * 定位结果回调
 */
public interface LocationCallBackListener {

    void locationSuccessful(LocationModel locationModel);

    /**
     * @param code    失败码
     * @param message 失败原因
     */
    void locationFailure(int code, String message);

    /**
     * 定位权限被拒绝
     */
    void noPermissions();
}
