/*
 * Links a leaderboard list View to one Model request with no arguments, whose result becomes a
 * list of LeaderBoardBean rows.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LeaderBoardBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderboardContract {

  interface View extends IView {
    void setDataList(List<LeaderBoardBean> list);
  }

  interface Model extends IModel {
    /**
     * With no parameters, the period and scope of the data are fixed by the method itself, not
     * chosen by the caller.
     */
    Observable<BaseJson> getYesterdayPartnerActivateCount();
  }
}
