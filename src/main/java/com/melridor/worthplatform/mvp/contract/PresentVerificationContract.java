/*
 * Handles a withdrawal request. applyDrawcash takes an amount as a double. handleDrawcash takes a
 * password String, a userWithDrawId and two int flags. The View shows an ApplyDrawcashBean, can
 * stop the page, and can start the next activity.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface PresentVerificationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startActivity();

        void setPageStop();

        void showApplyDrawcashBean(ApplyDrawcashBean bean);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {

        Observable<BaseJson> applyDrawcash(double amountQ);

        /**
         * draw and confirmStatus are plain ints, so the signature does not limit which values
         * reach the Model.
         */
        Observable<BaseJson> handleDrawcash(String pwdQ, String userWithDrawId, int draw,int confirmStatus);

    }
}
