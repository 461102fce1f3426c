/*
 * Pairs loading a titled protocol link with submitting the merchant entity, and the View learns
 * only whether the submission succeeded.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import io.reactivex.Observable;

public interface MerNetworkAgreenmentContract {

    interface View extends IView {

        void resultProtocol(String title, String url);

        void commitResult(boolean isSucc);

    }

    interface Model extends IModel {

        Observable<BaseJson> getRedirect(String title);

        /**
         * The submission sends the whole merchant entity together with an SMS code string.
         */
        Observable<BaseJson> commitMerInfo(MerEnterNetWorkEntity merInofEntity, String smsCode);

    }
}
