/*
 * Backs the partner page with three requests: survey data, a brief and a paged partner list. Each
 * returns an untyped BaseJson Observable that is unpacked into one of the View's three setters.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerBriefBean;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的合伙人 契约接口
 */
public interface MyPartnerContract {
    interface View extends IView {

        //设置统计数据
        void setPartnerSurveyData(PartnerSurveyDataBean myClientListBeanList);

        //设置简要数据
        void setPartnerBriefData(MyPartnerBriefBean myPartnerBriefBean);

        //设置列表数据
        void setPartnerListData(List<MyPartnerListBean> partnerList, String totalCount, String totalType);

    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerSurveyData();

        Observable<BaseJson> getPartnerBrief();

        /**
         * Here page comes before noCount, while MyPartnerListContract puts showCount before page,
         * so arguments copied between the two must be reordered.
         */
        Observable<BaseJson> getPartnerList(String partnerName, Integer partnerType, Integer directChild, int page, int noCount);

    }
}
