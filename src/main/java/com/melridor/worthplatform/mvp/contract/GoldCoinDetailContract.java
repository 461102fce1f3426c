/*
 * Fetches one coin record by paymentId and shows it through setDetailData as a CoinListBean, the
 * same type the coin list page uses for each item.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;

import io.reactivex.Observable;

public interface GoldCoinDetailContract {
    interface View extends IView {

        void setDetailData(CoinListBean data);
    }

    interface Model extends IModel {
        Observable<BaseJson> getDetail(int paymentId);
    }
}
