/*
 * getActList takes a start and end time as Strings. Its payload reaches the View as a list of
 * ActList through setActList.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ActList;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface GiftBagContract {
    interface View extends IView {

        void setActList(List<ActList> actList);
    }

    interface Model extends IModel {
        Observable<BaseJson> getActList(String startTime, String endTime);
    }
}
