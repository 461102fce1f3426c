/*
 * Links permission handling to a location source. requestPermissions locates at once when both
 * permissions are already held; otherwise it asks for them and then either locates or reports
 * noPermissions. The same activity and listener go to GaoDeLocation, so with the shown
 * GaoDeLocation the listener ends in locationFailure.
 */
package com.melridor.worthplatform.app.location;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 定位: 先申请定位权限, 同意后由 location 定位, 结果交给 listener; 拒绝时回调 noPermissions
 */
public class LocationHelper {

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private String mTag;
    private Activity mActivity;
    private GaoDeLocation mLocation;
    private LocationCallBackListener mListener;

    public LocationHelper(String tag, Activity activity, GaoDeLocation location, LocationCallBackListener listener) {
        mTag = tag;
        mActivity = activity;
        mLocation = location;
        mListener = listener;
    }

    /**
     * 已有权限时直接定位; 否则在主线程下一轮申请 (调用方可能正处于 Fragment 事务中)
     */
    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // Both fine and coarse permission must already be granted to skip the prompt; holding only
        // one still triggers the request.
        if (rxPermissions.isGranted(PERMISSIONS[0]) && rxPermissions.isGranted(PERMISSIONS[1])) {
            startLocation();
            return;
        }
        rxPermissions.request(PERMISSIONS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    // This single boolean is true only when every requested permission was
                    // granted, so refusing either one leads to noPermissions.
                    if (granted) {
                        startLocation();
                    } else {
                        mListener.noPermissions();
                    }
                });
    }

    /**
     * Public so a caller that already holds the permission can locate without the check; the
     * result callback runs before this method returns.
     */
    public void startLocation() {
        Log.d(mTag, "start location");
        mLocation.startLocation(mActivity, mListener);
    }
}
