/*
 * The Model sends a captcha to a mobile number and later submits the change with that captcha and
 * a token. The View's only hook, sendCodeSuccess, marks a successful send.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ChangeMobileDoneContract {
    interface View extends IView {

        void sendCodeSuccess();

    }

    interface Model extends IModel {

        Observable<BaseJson> sendCaptcha(String mobile);

        Observable<BaseJson> changeMobile(String loginMobile, String oldMobile, String newMobile, String captcha, String token);
    }
}
