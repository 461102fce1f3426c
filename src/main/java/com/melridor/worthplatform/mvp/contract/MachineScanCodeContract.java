/*
 * A View-only contract whose View exposes its Activity and RxPermissions and can start QR code
 * scanning; the Model declares nothing.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MachineScanCodeContract {
    interface View extends IView {
        RxPermissions getRxPermission();

        Activity getActivity();

        void startQrCode();
    }

    interface Model extends IModel {

    }
}
