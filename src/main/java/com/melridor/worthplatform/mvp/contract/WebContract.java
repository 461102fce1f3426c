/*
 * Pairs a model that fetches a URL by numeric id and requests auth data for an activity id with a
 * view that either opens a titled page or loads a URL directly.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface WebContract {

    interface View extends IView{

        void intoActivity(String title,String url);
        void loadWeb(String url);
    }
    interface Model extends IModel{

        Observable<BaseJson> getWebUrl(int id);
        Observable<BaseJson> getActivityAuth(String activityId);
    }
}
