/*
 * Pages the coin list by page and pageSize. type is a boxed Integer, so the signature also admits
 * null. The View's setCoinData receives each page's items with the page number.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;

import io.reactivex.Observable;

import java.util.List;

public interface GoldCoinListPageContract {
    interface View extends IView {
        void setCoinData(List<CoinListBean> data, int page);
    }

    interface Model extends IModel {
        Observable<BaseJson> getCoinList(Integer type, int page, int pageSize);
    }
}
