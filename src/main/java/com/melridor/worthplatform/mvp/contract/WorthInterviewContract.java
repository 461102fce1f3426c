/*
 * Pairs a model that loads menu entries by type, loads a filtered page of community entries and
 * records a click by id with a view that receives the menu and community lists.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.model.entity.MenuModel;

import io.reactivex.Observable;

import java.util.List;

public interface WorthInterviewContract {

    interface View extends IView {
        void setMenuModel(List<MenuModel> data);

        void setCommunityModel(List<CommunityModelBean> data);
    }

    interface Model extends IModel {

        Observable<BaseJson> getMenuModel(String type);

        /**
         * All five paging and filter values are strings, pageNumber and pageSize included, so
         * callers convert numbers before calling.
         */
        Observable<BaseJson> getCommunityModel(String pageNumber, String pageSize, String code, String userId, String keyword);

        /**
         * Returns a BaseJson observable, but the view has no callback for this result.
         */
        Observable<BaseJson> saveClick(String id);

    }
}
