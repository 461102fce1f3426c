/*
 * Feeds a team performance page. A parameterless Model call matches setPartnerSurveyData with a
 * RecommendPartnerDataBean, and a type-keyed call matches setPartnerTeamLineData with a
 * PartnerTeamLineBean list. Both calls return Observables of BaseJson.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamLineBean;
import com.melridor.worthplatform.mvp.model.entity.RecommendPartnerDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface PerformanceTrendTeamPageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setPartnerSurveyData(RecommendPartnerDataBean partnerSurveyData);

        void setPartnerTeamLineData(List<PartnerTeamLineBean> total);

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> getPartnerSurveyData();

        /**
         * The only call here with a parameter; the int type is passed through as the caller gives
         * it.
         */
        Observable<BaseJson> getPartnerTeamLineData(int type);

    }
}
