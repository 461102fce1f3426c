/*
 * A single paged Model request, getOrderList, is keyed by changeType, page and pageSize. The View
 * has two paged setters with different bean types, ChangeOrderListBean and UnBindDetailBean, so
 * the caller must choose which one receives a given response. stopRefreshOrLoadMore takes no data.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChangeOrderPageContract {
    interface View extends IView {

        void stopRefreshOrLoadMore();

        void setData(List<ChangeOrderListBean> data,int page);

        void setChangeBindData(List<UnBindDetailBean> data,int page);
    }

    interface Model extends IModel {
        Observable<BaseJson> getOrderList(int changeType,int page,int pageSize);
    }
}
