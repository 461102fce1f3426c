/*
 * Pairs a model that fetches one system message's details by id as a BaseJson observable with a
 * view that shows the SystemMessageDetailsBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.SystemMessageDetailsBean;

import io.reactivex.Observable;

public interface SystemMessageDetailContract {

    interface View extends IView{

        void updataMessge(SystemMessageDetailsBean messsage);
    }
    interface Model extends IModel{

        Observable<BaseJson> getMessageDetails(String msId);
    }
}
