/*
 * Pairs a model that requests a list as a BaseJson observable, without arguments, with a view that
 * is handed the resulting SystemNotifiactionBean items to display.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.SystemNotifiactionBean;

import io.reactivex.Observable;

import java.util.List;

public interface SystemNotificationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void setListData(List<SystemNotifiactionBean> data);
    }

    interface Model extends IModel {
        Observable<BaseJson> getListChangeReason();
    }
}
