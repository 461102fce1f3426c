/*
 * Identical in shape to ClientDataContract: a parameterless survey request whose payload reaches
 * the View as a PartnerSurveyDataBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

public interface DataInfoContract {
    interface View extends IView {

        void setPartnerSurveyData(PartnerSurveyDataBean partnerSurveyDataBean);
    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerSurveyData();
    }
}
