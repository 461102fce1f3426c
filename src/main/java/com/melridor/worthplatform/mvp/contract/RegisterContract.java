/*
 * Handles the first registration step: sending a captcha to a phone number, checking the phone,
 * captcha and referralCode, and fetching the agreement edition. Two Model calls return typed
 * Observables, RegisterSendCaptchaResult and RegisterInfoValidateResult, rather than BaseJson. The
 * View can run startCode, move on with the phone number, and show a ProtocolBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoValidateResult;
import com.melridor.worthplatform.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startActivity(String phone);

        void startCode();

        void setAgreementEdition(ProtocolBean data);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<RegisterSendCaptchaResult> getRegisterCaptchaResult(String phoneNum);

        /**
         * referralCode is sent together with the phone and captcha, so all three are checked in
         * one request.
         */
        Observable<RegisterInfoValidateResult> getRegisterInfoValidateResult(String phone, String captcha, String referralCode);

        Observable<BaseJson> getAgreementEdition();

    }
}
