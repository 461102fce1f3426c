/*
 * Supplies one performance page with four kinds of data: overall survey figures, single-partner
 * figures, and two per-type count lists for activations and money. Five Model calls return
 * Observables of BaseJson. The activation and money count calls each take a type and a partnerId,
 * and they match the two list setters by element type. The survey and single-partner calls take no
 * arguments.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OnlyPartnerDataBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerActivateCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerMoneyCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface PerformanceTrendPageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setPartnerSurveyData(PartnerSurveyDataBean partnerSurveyData);

        void setOnlyPartnerData(OnlyPartnerDataBean bean);

        void setPartnerActivateCountInfo(List<PartnerActivateCountBean> total);

        void setPartnerMoneyCountInfo(List<PartnerMoneyCountBean> total);

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> getPartnerSurveyData();

        Observable<BaseJson> getOnlyPartnerData();

        /**
         * Takes only a partnerId, unlike the two count calls below, which also take a type.
         */
        Observable<BaseJson> getOnlyPartnerCountMoneyCount(int partnerId);

        Observable<BaseJson> getPartnerActivateCountInfo(int type, int partnerId);

        Observable<BaseJson> getPartnerMoneyCountInfo(int type, int partnerId);
    }
}
