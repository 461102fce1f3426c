/*
 * Supplies PermissionHelper with its request code and permission list, and receives its success or
 * failure callback.
 */
package com.melridor.worthplatform.app.utils.zhaocaimao;

/**
 * 权限申请的参数和回调
 */
public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
