/*
 * Contract for a gift package detail screen. The Model fetches one item's details by activity id
 * and commodity id as raw BaseJson. The View takes the parsed GiftPackageDetailsBean to refresh
 * its UI.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 分期商品购买 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ActivitysGiftPackageDetailsContack {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updataUI(GiftPackageDetailsBean giftPackageDetailsBean);
    }

    interface Model extends IModel {
        Observable<BaseJson> getGoodsDetails(String activityId, String commodityId);
    }
}
