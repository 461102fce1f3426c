/*
 * The Model holds two parallel flows. sendPhoneCode and validatePhone use a mobile and code alone.
 * In the ForLoginUser variants, only validation adds a token. The View's sole hook, startActivity,
 * takes one String.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ForgetPwdSetPhoneContract {
    interface View extends IView {
        void startActivity(String data);
    }

    interface Model extends IModel {
        Observable<BaseJson> validatePhone(String mobile, String code);

        Observable<BaseJson> sendPhoneCode(String mobile);

        Observable<BaseJson> senPhoneCodeForLoginUser(String mobile);

        Observable<BaseJson> validatePhoneForLoginUser(String mobile, String code, String token);
    }
}
