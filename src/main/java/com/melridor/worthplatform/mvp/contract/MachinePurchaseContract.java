/*
 * Fetches product information and gives the View a list of ProductInfoBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MachinePurchaseContract {
    interface View extends IView {

        void setProductData(List<ProductInfoBean> productInfoBeans);
    }

    interface Model extends IModel {
        /**
         * The id is a boxed Integer, so the type accepts null.
         */
        Observable<BaseJson> getProductInfo(Integer id);
    }
}
