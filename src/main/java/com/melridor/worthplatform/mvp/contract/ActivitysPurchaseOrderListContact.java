/*
 * Contract for a paged order list. The Model takes a productCode plus page number and page size
 * and returns raw BaseJson. The View receives the parsed ActivitysPurchaseOrderListBean list.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderListBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 分期商品购买订单列表 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ActivitysPurchaseOrderListContact {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updataUi( List<ActivitysPurchaseOrderListBean> activitysPurchaseOrderListBeans);
    }

    interface Model extends IModel {
        /**
         * All three arguments are Strings, so the caller formats numeric page values itself.
         */
        Observable<BaseJson> getOrderlinelist( String productCode,  String pageNumber,  String pageSize);
    }
}
