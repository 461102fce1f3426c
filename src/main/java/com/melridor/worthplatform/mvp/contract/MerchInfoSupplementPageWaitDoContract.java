/*
 * Declares the pending merchant supplement list. The Model pages audit results with a status and a
 * search string and fetches merchant info, and the View receives the list together with the store
 * id, task and reason, plus a MerEnterNetWorkEntity.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AuditeResultListBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MerchInfoSupplementPageWaitDoContract {

    interface View extends IView {
        void setAuditeResultList(List<AuditeResultListBean> list,String storeId,String task,String reason);

        void setMerInfo(MerEnterNetWorkEntity merEnterNetWorkEntity);
    }

    interface Model extends IModel {
        /**
         * Both queries take two paging ints named pageNum and pageNo; only the audit query also
         * takes an int resultStatus.
         */
        Observable<BaseJson> getAuditeResultList(int pageNum, int pageNo, int resultStatus, String searchContent);
        Observable<BaseJson> getMerInfo(int pageNum, int pageNo, String searchContent);
    }
}
