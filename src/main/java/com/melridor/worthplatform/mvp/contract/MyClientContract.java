/*
 * Backs a client page built from three requests: survey data, a business brief and a paged client
 * list. Each result is returned as an untyped BaseJson Observable and unpacked into the View's
 * matching setter.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyClientBriefBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的客户页面 契约接口
 */
public interface MyClientContract {
    interface View extends IView {

        void setBriefData(MyClientBriefBean myClientBriefBean);

        void setPartnerSurveyData(PartnerSurveyDataBean partnerSurveyDataBean);

        /**
         * Both totals are handed over as strings rather than numbers.
         */
        void setListData(List<MyClientListBean> myClientListBeanList, String totalCount, String totalType);

    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerSurveyData();

        Observable<BaseJson> getClientBusinessBrief();

        /**
         * Only maxValue is boxed, so it alone may be passed as null; businessType, status and page
         * must always be given.
         */
        Observable<BaseJson> getClientList(int businessType, String businessName, int status, int page, Integer maxValue);

    }
}
