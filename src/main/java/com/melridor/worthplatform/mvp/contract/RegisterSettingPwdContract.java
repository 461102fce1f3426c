/*
 * Completes registration. The Model sends one RegisterInfoParams object and returns a typed
 * RegisterResult Observable. The View's startActivity takes the phone number for the next screen.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.RegisterResult;

import io.reactivex.Observable;

public interface RegisterSettingPwdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startActivity(String phone);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<RegisterResult> getRegisterResult(RegisterInfoParams params);
    }
}
