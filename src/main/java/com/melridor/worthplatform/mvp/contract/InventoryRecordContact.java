/*
 * Links an inventory record list View, which receives its rows through updata, to a single paged
 * Model query.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InventoryRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface InventoryRecordContact {
  interface View extends IView {

    void updata(List<InventoryRecordBean> list);

  }

  interface Model extends IModel {
    /**
     * The five String arguments are all positional, so swapping agentId, brandId or the paging
     * values compiles but sends the wrong request.
     */
    Observable<BaseJson> getInitPosCountRecode(String agentId, String brandId,String pageNum, String pageSize,String recordId);
  }
}
