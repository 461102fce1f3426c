/*
 * Supports a paged list of per-day records. The Model requests one page by pageNum and pageSize,
 * and the View takes a Huobanyjday list. loadMoreFail gives the View a separate signal when
 * loading fails.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Huobanyjday;

import io.reactivex.Observable;

import java.util.List;

public interface PartnerDayDataContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setEveryTeamDayListData(List<Huobanyjday> data);

        /**
         * Takes no arguments, so the View learns only that loading more failed, not why.
         */
        void loadMoreFail();

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> getPartnerTeamEveryDayDataList(int pageNum, int pageSize);

    }
}
