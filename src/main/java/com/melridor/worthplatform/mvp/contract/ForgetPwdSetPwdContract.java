/*
 * Only the Model has a method: updatePwd takes a whole RegisterInfoParams object rather than
 * separate fields.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;

import io.reactivex.Observable;

public interface ForgetPwdSetPwdContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseJson> updatePwd(RegisterInfoParams registerInfoParams);
    }
}
