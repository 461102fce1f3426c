/*
 * Contract for changing or unbinding a terminal. The Model loads initial data for a type, requests
 * a change from startDeviceNo to changeDeviceNo, files an unbind for a terminal id and fetches
 * partner service details. The View shows the service contact data and the init bean.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeBindInitBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface ChangeBindContract {
    interface View extends IView {
        void setServiceData(String wechat_image_url, String cus_service_tel);

        /**
         * Exposes the View's RxPermissions and Activity so permission requests can be made from
         * outside the View.
         */
        RxPermissions getRxPermissions();

        Activity getActivity();

        void initChangeBindData(ChangeBindInitBean bean);
    }

    interface Model extends IModel {
        Observable<BaseJson> initChangeBind(int type);

        Observable<BaseJson> changeMachine(String startDeviceNo, String changeDeviceNo);

        Observable<BaseJson> unBindApply(int type, String terminalId);

        Observable<BaseJson> getPartnerService();
    }
}
