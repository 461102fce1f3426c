/*
 * Pairs the View and Model for a bind-change detail screen. The Model's five requests all take an
 * int id and return an untyped BaseJson stream, while the View takes a typed UnBindDetailBean.
 * Whatever links them must unwrap the BaseJson before calling showUnbindDetail.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface ChangeBindDetailContract {
    interface View extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();

        void showUnbindDetail(UnBindDetailBean data);
    }

    interface Model extends IModel {
        Observable<BaseJson> getChangeBindResultDetail(int id);
        Observable<BaseJson> confirmReceiveNewMachine(int id);
        Observable<BaseJson> getUnbindDetail(int id);
        /**
         * The same call carries both outcomes through isAgree, true or false; handleUnbind follows
         * the same pattern.
         */
        Observable<BaseJson> handleBindAudit(int id,boolean isAgree);
        Observable<BaseJson> handleUnbind(int id,boolean isAgree);
    }
}
