/*
 * Requests only those permissions from PermissionInterface that are not yet granted, and sends the
 * outcome back to it. requestPermissions either reports success at once or opens the system
 * dialog. The activity must pass its onRequestPermissionsResult arguments to
 * requestPermissionsResult, which checks the request code and calls the success or fail callback.
 */
package com.melridor.worthplatform.app.utils.zhaocaimao;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请: 只申请尚未授予的权限, 结果交给 PermissionInterface
 */
public class PermissionHelper {

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    public void requestPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissionInterface.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When everything is already granted, success is reported synchronously and no dialog
        // appears.
        if (denied.isEmpty()) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            // Requests only the missing permissions, under the same request code that
            // requestPermissionsResult later matches.
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), mPermissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * @return 是否是本类发起的申请 (已处理)
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A different code means the result belongs to another request; returning false lets the
        // caller handle it.
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        // An empty grantResults, as for an interrupted request, counts as failure; otherwise a
        // single denial fails the whole set.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            mPermissionInterface.requestPermissionsFail();
        }
        return true;
    }
}
