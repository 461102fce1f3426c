/*
 * Fetches wallet details through getWalletInfo, whose untyped BaseJson Observable has to be
 * unpacked into a MyWalletBean before showWalletData displays it.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyWalletBean;

import io.reactivex.Observable;

/**
 * 我的钱包页 契约接口
 */
public interface MyWalletContract {
    interface View extends IView {

        /**
         * 展示钱包详细信息
         * @param myWalletBean
         */
        void showWalletData(MyWalletBean myWalletBean);

    }

    interface Model extends IModel {
        Observable<BaseJson> getWalletInfo();

    }
}
