/*
 * Loads the user's GoldInfo: getGoldInfo returns an untyped BaseJson Observable that has to be
 * unpacked before setGoldInfo receives the bean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GoldInfo;

import io.reactivex.Observable;

/**
 * 我的积分页 契约接口
 */
public interface MyPointsContract {
    interface View extends IView {

        void setGoldInfo(GoldInfo goldInfo);

    }

    interface Model extends IModel {
        Observable<BaseJson> getGoldInfo();

    }
}
