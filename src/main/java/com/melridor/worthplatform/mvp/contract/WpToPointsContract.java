/*
 * Pairs a model that fetches a platform list and the product list for one goldId with a view that
 * receives both lists.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GoldInfoPlatform;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface WpToPointsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * The goldId travels back with the products, using the same boxed Integer that
         * getProductInfo takes, so null is representable.
         */
        void setProductData(List<ProductInfoBean> data , Integer goldId);
        void setGoldInfoPlatform(List<GoldInfoPlatform> data);
    }

    interface Model extends IModel {


        Observable<BaseJson> getProductInfo(Integer goldId);
        Observable<BaseJson> getGoldInfoPlatform();
    }
}
