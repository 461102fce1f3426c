/*
 * Contract for a paged activity list that can also open one entry's details. The Model loads a
 * page of activities by type, plus a single item's details by activity and commodity id. The View
 * receives either the ActivitysListBean list or a GiftPackageDetailsBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ActivitysListBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 抽奖 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ActivitysListContrack {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updataList(List<ActivitysListBean> activitysListBeans);
        void setGoodsDetails(GiftPackageDetailsBean giftPackageDetailsBean);
    }

    interface Model extends IModel {
         /**
          * Page number and page size are passed as Strings, not ints.
          */
         Observable<BaseJson> getActvitysList(String activityType, String pageNo,String pageNum);
         Observable<BaseJson> getGoodsDetails(String activityId,String commodityId);
    }
}
