/*
 * The Model checks a contact phone, fetches an image captcha with a random value, sends an SMS
 * code using that captcha and random, and commits the code. The View gets updata with a url and
 * random, and a boolean SMS result.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface CreateMerchantContract {
    interface View extends IView {
        void updata(String url, String random);
        void getSmsCodeResult(boolean result);
    }

    interface Model extends IModel {

        Observable<BaseJson> getCheckLinkPhone(String linkPhone);

        Observable<BaseJson> getImageRandom();

        Observable<BaseJson> getSmsVerificationCode(String phone, String captcha, String random);

        Observable<BaseJson> getCommitSmsCode(String linkPhone, String captcha);
    }
}
