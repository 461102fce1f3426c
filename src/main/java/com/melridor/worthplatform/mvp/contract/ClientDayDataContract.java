/*
 * Pages through Gryjday records. The Model call takes page and pageSize; the View either receives
 * that page's list or is told through loadMoreFail that fetching more failed.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Gryjday;

import io.reactivex.Observable;

import java.util.List;

public interface ClientDayDataContract {
    interface View extends IView {

        void setEveryDayListData(List<Gryjday> partnerEveryDay);

        void loadMoreFail();
    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerEveryDayDataList(int page, int pageSize);
    }
}
