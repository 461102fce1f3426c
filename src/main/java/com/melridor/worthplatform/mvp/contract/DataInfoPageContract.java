/*
 * Four paged Model requests, each taking page and pageSize, match four View setters. They split
 * the data personal versus team and day versus month. Each setter takes its own bean type, so
 * every response must reach the setter built for its entity type.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryDayData;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryMonthData;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamEveryDayData;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamEveryMonthData;

import io.reactivex.Observable;

import java.util.List;

public interface DataInfoPageContract {
    interface View extends IView {

        void setEveryDayListData(List<PartnerEveryDayData> partnerEveryDay);

        void setEveryMonthListData(List<PartnerEveryMonthData> partnerEveryMonth);

        /**
         * The parameter is named partnerEveryDay but carries PartnerTeamEveryDayData; go by the
         * type.
         */
        void setEveryTeamDayListData(List<PartnerTeamEveryDayData> partnerEveryDay);

        void setEveryTeamMonthListData(List<PartnerTeamEveryMonthData> partnerEveryMonth);
    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerEveryDayDataList(int page, int pageSize);

        Observable<BaseJson> getPartnerEveryMonthDataList(int page, int pageSize);

        Observable<BaseJson> getPartnerTeamEveryDayDataList(int page, int pageSize);

        Observable<BaseJson> getPartnerTeamEveryMonthDataList(int page, int pageSize);
    }
}
