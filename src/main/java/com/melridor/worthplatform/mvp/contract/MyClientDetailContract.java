/*
 * Loads one client business's detail, its transaction history and the data for changing its
 * partner. All requests are keyed by a numeric business id and return untyped BaseJson
 * Observables.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InitChangePartnerBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 设置客户严情详情契约接口
 */
public interface MyClientDetailContract {
    interface View extends IView {

        void setMyBusinessDetailById(MyClientBean myClientBean);
        /**
         * Takes no data, so it only signals a state that the View shows on its own.
         */
        void showNotPopularized();
        void initChangePartner(List<InitChangePartnerBean> initChangePartnerBeanList);
    }

    interface Model extends IModel {
        Observable<BaseJson> getMyBusinessDetailById(int bussId);

        /**
         * The only paged request here; page selects which slice of transactions is returned.
         */
        Observable<BaseJson> getClientDetailTransaction(int businessId, int page);

        Observable<BaseJson> getBusinessDetail(int bussId);

        Observable<BaseJson> getInitChangePartner(int businessId);
    }
}
