/*
 * Pairs a paged order request with its display callback. The Model asks for one page of purchase
 * orders and returns an Observable of BaseJson, and the View takes a list of PurchaseOrderListBean
 * to show.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrganizationMachinePurchaseOrderPageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showOrderList(List<PurchaseOrderListBean> orderList);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        /**
         * pageNum and pageSize pick the page, while type and orderSource are plain ints, so
         * nothing in the signature limits their range.
         */
        Observable<BaseJson> getOrderList(int pageNum, int pageSize, int type, int orderSource);
    }
}
