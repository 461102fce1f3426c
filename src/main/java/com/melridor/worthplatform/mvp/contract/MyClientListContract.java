/*
 * Offers three ways to fetch a client or business list, each with its own filter set and each
 * returning an untyped BaseJson Observable. The View has one method that takes a page of results.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的客户列表页 契约接口
 */
public interface MyClientListContract {
    interface View extends IView {

        /**
         * Unlike the other client contracts, the total here is a string but the page count is an
         * int.
         */
        void setListData(List<MyClientListBean> myClientListBeanList, String totalCount, int pageCount);

    }

    interface Model extends IModel {
        Observable<BaseJson> getClientList(int businessType, String businessName, int status, int page, Integer type);

        /**
         * Every argument is a String or a boxed Integer, so any filter, page or page size may be
         * passed as null.
         */
        Observable<BaseJson> getMyBusinessList(String businessTypes, String keyword, String orderType, String filter, String reviewStatus, Integer page, Integer pageCount);

        Observable<BaseJson> getBusinessList(String startDate, String endDate, String businessName, int technology, Integer type, Integer pageCount);

    }
}
