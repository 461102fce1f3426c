/*
 * Pairs one Model request with one View setter: getProductType yields an untyped BaseJson
 * Observable, while setProductType needs a typed ProductInfoBean, so the response has to be
 * unpacked before it reaches the View.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;

import io.reactivex.Observable;

/**
 * 商户开发一级页
 */
public interface MerchantdevelopmentContract {
    interface View extends IView {
        void setProductType(ProductInfoBean productInfoBean);

    }

    interface Model extends IModel {

        Observable<BaseJson> getProductType();

    }
}
