/*
 * Pairs a paged request for purchase orders with one display callback. The Model takes a page, a
 * pageSize and an int order_time, and returns an Observable of BaseJson. The View takes the
 * PurchaseOrderListBean list.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.Observable;

import java.util.List;

//购物订单

//契约接口：所谓的契约接口就是该模块对外开放的接口。通常会把该模块中所涉及的操作放在Presenter、Model、View这三个接口中。
//然后由对应的实现类Presenter、Model、Acitvity实现。
public interface PurchaseOrderListPageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showOrderList(List<PurchaseOrderListBean> timeOut);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        /**
         * page and pageSize pick the page; order_time is an int passed through unchanged.
         */
        Observable<BaseJson> getPurchaseOrderList(int page, int pageSize, int order_time);
    }
}
