/*
 * Declares the login contract. Two Model calls take a phone number and password and return a typed
 * LoginResult instead of BaseJson, and a third fetches the agreement edition that the View
 * receives as a ProtocolBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LoginResult;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;

import io.reactivex.Observable;

public interface LoginContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获得协议后在此抉择跳转至哪个网页(MainActivity)
        void setAgreementEdition(ProtocolBean protocolBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * token and login share the same parameters and return type, so only the method chosen
         * tells the two requests apart.
         */
        Observable<LoginResult> token(String phoneNumber,String password);

        Observable<LoginResult> login(String phoneNumber, String password);

        Observable<BaseJson> getAgreementEdition();
    }
}
