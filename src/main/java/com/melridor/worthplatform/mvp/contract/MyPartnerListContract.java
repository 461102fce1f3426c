/*
 * Fetches one page of partners filtered by name and two nullable Integer types, and gives the View
 * the list with its counts and page number.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的合伙人 契约接口
 */
public interface MyPartnerListContract {
    interface View extends IView {

        //设置列表数据
        void setPartnerDataList(List<MyPartnerListBean> myPartnerListBeanList, String noCount, String totalType, int page);

    }

    interface Model extends IModel {
        /**
         * Takes showCount before page, the reverse of the order in MyPartnerContract.
         */
        Observable<BaseJson> getPartnerList(String partnerName, Integer partnerType, Integer directChild, int showCount, int page);
    }
}
