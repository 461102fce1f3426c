/*
 * Fetches orders filtered by a start date, an end date and a gift name, all passed as strings, and
 * passes the unpacked OnlinePurBean list to the View's onlineList.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OnlinePurBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 在线购货订单列表
 */
public interface OnlinePurContract {
    interface View extends IView {
        void onlineList(List<OnlinePurBean> onlinePurBeans);
    }

    interface Model extends IModel {
        Observable<BaseJson> getOnlinepurePurList(String startDate,String endDate,String giftName);
    }
}
