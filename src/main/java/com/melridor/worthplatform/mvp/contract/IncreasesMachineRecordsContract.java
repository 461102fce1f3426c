/*
 * Links a records list View to one paged Model query that fetches added-machine records for a date
 * range.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AddMachineRecordBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface IncreasesMachineRecordsContract {
  interface View extends IView {

    void setListData(List<AddMachineRecordBean> list);
  }

  interface Model extends IModel {
    /**
     * Every argument, including the page number and page count, is a String, so numeric values
     * must be formatted before the call.
     */
    Observable<BaseJson> getAddMachineRecord(String dateFrom, String date, String pageNum,String pageCount);
  }
}
