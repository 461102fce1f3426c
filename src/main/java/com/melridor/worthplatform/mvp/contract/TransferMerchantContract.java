/*
 * Pairs a model that submits a partner change for a business type and a partner id with a view
 * whose only callback, changeSuc, carries no data.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface TransferMerchantContract {

    interface View extends IView{
        void changeSuc();
    }
    interface Model extends IModel{
        Observable<BaseJson> getChangePartnerInfo(int businessType , int partnerId);
    }
}
