/*
 * Fetches two gold balances through separate requests and hands them to the View as doubles after
 * unpacking each BaseJson response.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * 我的金币页 契约接口
 */
public interface MyGoldCoinContract {
    interface View extends IView {

        /**
         * 设置累计金币数量和冻结金币数量
         * @param allGold
         * @param frozenGold
         */
        void setAllGold(double allGold, double frozenGold);

        /**
         * 设置可用积分
         * @param integral
         */
        void setAvailableGold(double integral);

    }

    interface Model extends IModel {
        /**
         * One response feeds setAllGold, which needs both the accumulated and the frozen amount
         * from it.
         */
        Observable<BaseJson> getAllGold();

        Observable<BaseJson> getAvailableGold();

    }
}
